package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Click listener calculating the DM1 doses from the body weight.
 */
class Dm1CalculateListener implements View.OnClickListener {

    final a4_DM1 activity;
    final LinearLayout layout;

    Dm1CalculateListener(a4_DM1 dm1Activity, LinearLayout ll) {
        activity = dm1Activity;
        layout = ll;
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Hide the layout.
        layout.setVisibility(View.GONE);

        // Set the total required units depending on body weight.
        activity.total = activity.peso * 0.5;
        // Reduce the total dose if the patient suffers renal insufficiency.
        if ("Renal2".equals(activity.renal))
            activity.total *= 0.75;
        // Renal2 and Renal3 are distinct values, so at most one reduction applies.
        if ("Renal3".equals(activity.renal))
            activity.total *= 0.5;
        // Increase the total dose if the patient needs corticoids.
        if ("Mono".equals(activity.corticoides))
            activity.total *= 1.15;
        else if ("Multi".equals(activity.corticoides))
            activity.total *= 1.2;
        // Divide the required units between basal and rapid types
        if (activity.ingesta)
            activity.basal = activity.total / 2;
        else
            activity.basal = (activity.total / 2) * 0.8;

        // Derive the total rapid units for the day and derive the ones for each meal
        activity.desayuno = (activity.total / 2) * 0.30;
        // The 30/40/30 meal shares always split the full rapid half, whatever ingesta is. For a
        // total of 21, this gives 3.15, 4.2 and 3.15. Without ingesta, the basal becomes 10.5 ×
        // 0.8 = 8.4.
        activity.almuerzo = (activity.total / 2) * 0.40;
        activity.cena = (activity.total / 2) * 0.30;
        intent = new Intent(activity,a5_insertar_pauta.class);
        intent.putExtra("Ingesta", String.valueOf(activity.ingesta));
        intent.putExtra("txtBasal", String.valueOf(activity.basal));
        intent.putExtra("txtDesayuno", String.valueOf(activity.desayuno));
        intent.putExtra("txtAlmuerzo", String.valueOf(activity.almuerzo));
        intent.putExtra("txtCena", String.valueOf(activity.cena));
        intent.putExtra("Edad", String.valueOf(activity.edad));
        intent.putExtra("Peso", String.valueOf(activity.peso));
        intent.putExtra("Renal", activity.renal);
        intent.putExtra("Corticoides", activity.corticoides);
        intent.putExtra("DM","DM1");
        // False marks these doses as calculated from weight, not entered by the user.
        intent.putExtra("PautaConocida", String.valueOf(false));
        activity.startActivity(intent);

    }
}
