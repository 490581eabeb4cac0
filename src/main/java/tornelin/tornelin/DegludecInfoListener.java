/*
 * Shows an alert dialog on the biphasic screen, with its title and message taken from string
 * resources; a new dialog with no buttons set here is built on each click.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener showing a dialog about the Degludec basal dose.
 */
class DegludecInfoListener implements View.OnClickListener {

    final a7_bifasica activity;

    DegludecInfoListener(a7_bifasica ba) {
        activity = ba;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.BasalDegludec));
        dialog.setMessage(activity.getString(R.string.IntroduzcaBasalInterrogacion2));
        dialog.show();

    }
}
