/*
 * Hides the DM1 options panel and opens the biphasic screen, reading the patient data from the DM1
 * activity through the owning options listener and fixing the diabetes type to DM1.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the bifasica button.
 */
class Dm1BifasicaListener implements View.OnClickListener {

    final Dm1OptionsListener owner;

    Dm1BifasicaListener(Dm1OptionsListener o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {

        Intent intent;
        // Hide the options layout.
        owner.layout.setVisibility(View.GONE);
        intent = new Intent(owner.activity, a7_bifasica.class);
        // Meal intake, weight and age are sent as strings; no dose extras are set, because the
        // biphasic screen computes the doses from its own fields.
        intent.putExtra("Ingesta", String.valueOf(owner.activity.ingesta));
        intent.putExtra("Peso", String.valueOf(owner.activity.peso));
        intent.putExtra("Edad", String.valueOf(owner.activity.edad));
        intent.putExtra("Renal", owner.activity.renal);
        intent.putExtra("Corticoides", owner.activity.corticoides);
        intent.putExtra("DM","DM1");
        owner.activity.startActivity(intent);
    }

}
