/*
 * Shows an information dialog over a6_buen_control, with its title and message taken from string
 * resources.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class IRapidaDialogListener implements View.OnClickListener {
    final a6_buen_control activity;

    IRapidaDialogListener(a6_buen_control activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // A new dialog is built on every click, and no buttons are set on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        AlertDialog dialog = builder.create();

        dialog.setTitle(this.activity.getString(R.string.IRapida2));
        dialog.setMessage(this.activity.getString(R.string.IRapidaInterrogacion));
        dialog.show();
    }
}
