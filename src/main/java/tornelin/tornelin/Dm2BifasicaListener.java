/*
 * The DM2 version of the biphasic option: it hides the options panel and opens the biphasic screen
 * with the DM2 patient data and type DM2.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the bifasica options.
 */
class Dm2BifasicaListener implements View.OnClickListener {

    final Dm2OptionsListener owner;

    Dm2BifasicaListener(Dm2OptionsListener o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Hide the options layout.
        owner.owner.optionsLayout.setVisibility(View.GONE);
        intent = new Intent(owner.owner.activity,a7_bifasica.class);
        intent.putExtra("DM","DM2");
        // Meal intake, weight and age go as strings, and no doses are sent, matching the DM1
        // biphasic path.
        intent.putExtra("Ingesta", String.valueOf(owner.owner.activity.mealIntake));
        intent.putExtra("Peso", String.valueOf(owner.owner.activity.weight));
        intent.putExtra("Edad", String.valueOf(owner.owner.activity.age));
        intent.putExtra("Renal", owner.owner.activity.renalCondition);
        intent.putExtra("Corticoides", owner.owner.activity.corticoidTreatment);
        owner.owner.activity.startActivity(intent);
    }
}
