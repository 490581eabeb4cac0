/*
 * Click handler on a2_inicio that opens the a7_basal screen through an explicit Intent carrying no
 * extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class BasalClickListener implements View.OnClickListener {
    final a2_inicio activity;

    BasalClickListener(a2_inicio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a7_basal.class);
        this.activity.startActivity(i);

    }
}
