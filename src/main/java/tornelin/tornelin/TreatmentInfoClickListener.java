package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener for showing treatment information in {@link a4_DM2}.
 * This listener displays a dialog with information about the treatment when the user clicks on a specific UI element.
 */
class TreatmentInfoClickListener implements View.OnClickListener {
    /** Reference to the parent Activity. */
    final a4_DM2 activity;

    /**
     * Constructor for the TreatmentInfoClickListener class.
     * Initializes the listener with a reference to the parent Activity.
     * @param activity The activity instance that this listener will operate on.
     */
    TreatmentInfoClickListener(a4_DM2 activity) {
        this.activity = activity;
    }

    /**
     * Handles the click event for the treatment info button.
     * When the button is clicked, a dialog is shown with information about the treatment.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // A new dialog is built on every click, with only a title and a message and no buttons
        // set.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.Tratamiento));
        alertDialog.setMessage(activity.getString(R.string.TratamientoInterrogacion));
        alertDialog.show();
    }
}
