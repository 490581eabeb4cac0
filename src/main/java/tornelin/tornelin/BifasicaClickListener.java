/*
 * Opens a7_bifasica from a2_inicio with fixed default string extras, not values the user entered.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class BifasicaClickListener implements View.OnClickListener {
    final a2_inicio activity;

    BifasicaClickListener(a2_inicio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a7_bifasica.class);
        // Every extra is a String: intake is "true", weight and age are "0", corticoids are "Sin",
        // and DM and renal are empty.
        i.putExtra("DM", "");
        i.putExtra("Ingesta", String.valueOf(true));
        i.putExtra("Peso", "0");
        i.putExtra("Edad", "0");
        i.putExtra("Corticoides", "Sin");
        i.putExtra("Renal", "");
        this.activity.startActivity(i);
    }
}
