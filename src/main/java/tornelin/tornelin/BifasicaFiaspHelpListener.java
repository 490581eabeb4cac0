/*
 * Shows a help dialog on click. Its title and message are both string resources read from the
 * a7_bifasica screen it was built with, and no buttons are added to the dialog.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the rapid insulin help in {@link a7_bifasica}.
 */
class BifasicaFiaspHelpListener implements View.OnClickListener {
    final a7_bifasica activity;

    BifasicaFiaspHelpListener(a7_bifasica activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.IRapida2));
        alertDialog.setMessage(activity.getString(R.string.IRapidaInterrogacion));
        alertDialog.show();
    }
}
