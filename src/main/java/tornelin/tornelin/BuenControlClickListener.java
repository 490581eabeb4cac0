/*
 * Moves from a6_buen_control to a4_DM2 and forwards the weight, age, renal status and corticoid
 * use held in the activity's fields.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class BuenControlClickListener implements View.OnClickListener {
    final a6_buen_control activity;

    BuenControlClickListener(a6_buen_control activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent i2 = new Intent(this.activity, a4_DM2.class);
        // Intake is always sent as "true" here. Numbers travel as Strings through String.valueOf,
        // so the receiving screen must parse them back.
        i2.putExtra("Ingesta", String.valueOf(true));
        i2.putExtra("Peso", String.valueOf(this.activity.weight));
        i2.putExtra("Edad", String.valueOf(this.activity.age));
        i2.putExtra("Renal", this.activity.renalDisease);
        i2.putExtra("Corticoides", this.activity.corticoidUse);
        this.activity.startActivity(i2);

    }
}
