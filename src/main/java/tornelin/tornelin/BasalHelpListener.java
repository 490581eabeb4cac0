/*
 * Shows a help dialog on click. Its title and message are both string resources read from the
 * a7_basal screen it was built with, and no buttons are added to the dialog.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the basal insulin help in {@link a7_basal}.
 */
class BasalHelpListener implements View.OnClickListener {
    final a7_basal activity;

    BasalHelpListener(a7_basal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.BasalDegludec));
        alertDialog.setMessage(activity.getString(R.string.IntroduzcaBasalInterrogacion2));
        alertDialog.show();
    }
}
