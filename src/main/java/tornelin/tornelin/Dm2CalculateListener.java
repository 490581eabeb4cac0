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
        owner.activity.totalDose = owner.activity.weight * 0.4;
        // Reduce the total dose if the patient suffers renal insufficiency.
        if ("Renal2".equals(owner.activity.renalCondition))
            owner.activity.totalDose *= 0.75;
        if ("Renal3".equals(owner.activity.renalCondition))
            owner.activity.totalDose *= 0.5;
        // Increase the total dose if the patient needs corticoids.
        if ("Mono".equals(owner.activity.corticoidTreatment))
            owner.activity.totalDose *= 1.15;
        // Mono and Multi are distinct values, so using if here instead of else if still applies at
        // most one factor.
        if ("Multi".equals(owner.activity.corticoidTreatment))
            owner.activity.totalDose *= 1.2;
        // Divide the required units between basal and rapid types
        if(owner.activity.mealIntake)
            owner.activity.basalDose = owner.activity.totalDose / 2;
        else
            owner.activity.basalDose = (owner.activity.totalDose / 2) * 0.8;
        // Derive the total rapid units for the day and derive the ones for each meal
        owner.activity.breakfastDose = (owner.activity.totalDose / 2) * 0.30;
        owner.activity.lunchDose = (owner.activity.totalDose / 2) * 0.40;
        owner.activity.dinnerDose = (owner.activity.totalDose / 2) * 0.30;
        // The continue button is shown and the answered question hidden before the next screen
        // starts, so the screen is back at its first step when the user returns.
        owner.continueButton.setVisibility(View.VISIBLE);
        owner.pautaLayout.setVisibility(View.GONE);


        Intent intent = new Intent(owner.activity, a5_insertar_pauta.class);
        intent.putExtra("Ingesta", String.valueOf(owner.activity.mealIntake));
        intent.putExtra("txtBasal", String.valueOf(owner.activity.basalDose));
        intent.putExtra("txtDesayuno", String.valueOf(owner.activity.breakfastDose));
        intent.putExtra("txtAlmuerzo", String.valueOf(owner.activity.lunchDose));
        intent.putExtra("txtCena", String.valueOf(owner.activity.dinnerDose));
        intent.putExtra("DM","DM2");
        intent.putExtra("Peso", String.valueOf(owner.activity.weight));
        intent.putExtra("Edad", String.valueOf(owner.activity.age));
        intent.putExtra("Renal", owner.activity.renalCondition);
        intent.putExtra("Corticoides", owner.activity.corticoidTreatment);
        // False tells the next screen that these doses were calculated from weight.
        intent.putExtra("PautaConocida", String.valueOf(false));
        owner.activity.startActivity(intent);
    }
}
