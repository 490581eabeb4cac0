/*
 * Hides the DM2 options panel and opens the regimen entry screen with the DM2 patient data,
 * reached through the options listener and its owning section.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the known pauta option.
 */
class Dm2PautaListener implements View.OnClickListener {

    final Dm2OptionsListener owner;

    Dm2PautaListener(Dm2OptionsListener o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Hide the options layout.
        owner.owner.optionsLayout.setVisibility(View.GONE);
        intent = new Intent(owner.owner.activity,a5_insertar_pauta.class);
        intent.putExtra("DM","DM2");
        intent.putExtra("Ingesta", String.valueOf(owner.owner.activity.mealIntake));
        intent.putExtra("Peso", String.valueOf(owner.owner.activity.weight));
        intent.putExtra("Edad", String.valueOf(owner.owner.activity.age));
        intent.putExtra("Renal", owner.owner.activity.renalCondition);
        intent.putExtra("Corticoides", owner.owner.activity.corticoidTreatment);
        // True tells the entry screen that a known regimen will be typed in; no dose extras are
        // set here, unlike Dm2CalculateListener, which sends computed doses with false.
        intent.putExtra("PautaConocida", String.valueOf(true));
        owner.owner.activity.startActivity(intent);
    }
}
