/*
 * Hides the DM1 options panel and opens the regimen entry screen with the patient data and type
 * DM1.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the known pauta option.
 */
class Dm1PautaListener implements View.OnClickListener {

    final Dm1OptionsListener owner;

    Dm1PautaListener(Dm1OptionsListener o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Hide the options layout.
        owner.layout.setVisibility(View.GONE);
        // Same target screen as the weight-based DM1 calculator, but no txt dose extras are set,
        // and PautaConocida is true, so the user enters the known regimen there.
        intent = new Intent(owner.activity, a5_insertar_pauta.class);
        intent.putExtra("DM","DM1");
        intent.putExtra("Ingesta", String.valueOf(owner.activity.ingesta));
        intent.putExtra("Peso", String.valueOf(owner.activity.peso));
        intent.putExtra("Edad", String.valueOf(owner.activity.edad));
        intent.putExtra("Renal", owner.activity.renal);
        intent.putExtra("Corticoides", owner.activity.corticoides);
        intent.putExtra("PautaConocida", String.valueOf(true));
        owner.activity.startActivity(intent);
    }
}
