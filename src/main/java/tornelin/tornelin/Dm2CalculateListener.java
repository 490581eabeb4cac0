package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 *  Click listener for the calculate button used for DM2 dose calculation.
 */
class Dm2CalculateListener implements View.OnClickListener {

    final Dm2Section owner;

    Dm2CalculateListener(Dm2Section w) {
        owner = w;
    }


    /**
     * Example for an 80 kg patient with Renal2, Mono and ingesta: total = 80 × 0.4 = 32, then ×
     * 0.75 = 24, then × 1.15 = 27.6. Basal = 13.8, and the meals get 4.14, 5.52 and 4.14.
     */
    @Override
    public void onClick(View view) {
        // Set the total required units depending on body weight.
        owner.activity.total = owner.activity.peso * 0.4;
        // Reduce the total dose if the patient suffers renal insufficiency.
        if ("Renal2".equals(owner.activity.renal))
            owner.activity.total *= 0.75;
        if ("Renal3".equals(owner.activity.renal))
            owner.activity.total *= 0.5;
        // Increase the total dose if the patient needs corticoids.
        if ("Mono".equals(owner.activity.corticoides))
            owner.activity.total *= 1.15;
        // Mono and Multi are distinct values, so using if here instead of else if still applies at
        // most one factor.
        if ("Multi".equals(owner.activity.corticoides))
            owner.activity.total *= 1.2;
        // Divide the required units between basal and rapid types
        if(owner.activity.ingesta)
            owner.activity.basal = owner.activity.total / 2;
        else
            owner.activity.basal = (owner.activity.total / 2) * 0.8;
        // Derive the total rapid units for the day and derive the ones for each meal
        owner.activity.desayuno = (owner.activity.total / 2) * 0.30;
        owner.activity.almuerzo = (owner.activity.total / 2) * 0.40;
        owner.activity.cena = (owner.activity.total / 2) * 0.30;
        // The result layout is shown before the next screen starts, so it is visible when the user
        // returns.
        owner.resultLayout.setVisibility(View.VISIBLE);
        owner.inputLayout.setVisibility(View.GONE);


        Intent intent = new Intent(owner.activity, a5_insertar_pauta.class);
        intent.putExtra("txtBasal", String.valueOf(owner.activity.basal));
        intent.putExtra("txtDesayuno", String.valueOf(owner.activity.desayuno));
        intent.putExtra("txtAlmuerzo", String.valueOf(owner.activity.almuerzo));
        intent.putExtra("txtCena", String.valueOf(owner.activity.cena));
        intent.putExtra("DM","DM2");
        intent.putExtra("Peso", String.valueOf(owner.activity.peso));
        intent.putExtra("Edad", String.valueOf(owner.activity.edad));
        intent.putExtra("Renal", owner.activity.renal);
        intent.putExtra("Corticoides", owner.activity.corticoides);
        // False tells the next screen that these doses were calculated from weight.
        intent.putExtra("PautaConocida", String.valueOf(false));
        owner.activity.startActivity(intent);
    }
}
