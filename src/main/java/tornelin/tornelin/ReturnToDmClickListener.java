package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Listener for handling the click event in {@link a5_insertar_pauta} to return to the specific diabetes information activity.
 */
class ReturnToDmClickListener implements View.OnClickListener {
    /** Reference to the parent Activity. */
    final a5_insertar_pauta activity;

    /**
     * Constructor for the ReturnToDmClickListener class.
     * @param activity The parent {@link a5_insertar_pauta} that this listener is attached to.
     */
    ReturnToDmClickListener(a5_insertar_pauta activity){
        this.activity = activity;
    }

    /**
     * Handles the onclick event for the parent Activity.
     * Navigates to the specific diabetes information activity based on the selected diabetes type.
     *
     * @param view the view that was clicked, used to execute the corresponding action.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        // DM1 and DM2 return to their own screens. DMMeta returns to the data entry screen,
        // a3_info.
        if ("DM1".equals(activity.diabetesTypeExtra)) {
            intent = new Intent(activity, a4_DM1.class);
        } else if ("DM2".equals(activity.diabetesTypeExtra)) {
            intent = new Intent(activity, a4_DM2.class);
        } else if ("DMMeta".equals(activity.diabetesTypeExtra)) {
            intent = new Intent(activity, a3_info.class);
        }
        // Ingesta is always sent as true here. Weight, age, renal and corticoid values are passed
        // back so the target screen gets the same patient data.
        intent.putExtra("Ingesta", String.valueOf(true));
        intent.putExtra("Peso", String.valueOf(activity.weight));
        intent.putExtra("Edad", String.valueOf(activity.age));
        intent.putExtra("Renal", activity.renalCondition);
        intent.putExtra("Corticoides", activity.corticoidTreatment);
        activity.startActivity(intent);
    }
}
