/*
 * Shows a help dialog on click. Its title and message are string resources read from the a3_info
 * screen it was built with, and no buttons are added before it is shown.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows how the renal function changes the doses in {@link a3_info}.
 */
class HelpRenalIconListener implements View.OnClickListener {
    final a3_info activity;

    HelpRenalIconListener(a3_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.FuncionRenal));
        alertDialog.setMessage(activity.getString(R.string.FuncionRenalInterrogacion));
        alertDialog.show();
    }
}
