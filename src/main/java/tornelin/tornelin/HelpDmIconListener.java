/*
 * Shows a help dialog on click. Its title and message are string resources read from the a3_info
 * screen it was built with, and no buttons are added before showing it.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows what each type of diabetes option means in {@link a3_info}.
 */
class HelpDmIconListener implements View.OnClickListener {
    final a3_info activity;

    HelpDmIconListener(a3_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.TipoDM));
        alertDialog.setMessage(activity.getString(R.string.TipoDMInterrogacion));
        alertDialog.show();
    }
}
