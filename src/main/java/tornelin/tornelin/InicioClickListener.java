/*
 * Goes from a7_basal back to a2_inicio by starting that activity with a plain explicit Intent that
 * carries no extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class InicioClickListener implements View.OnClickListener {
    final a7_basal activity;

    InicioClickListener(a7_basal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a2_inicio.class);
        this.activity.startActivity(i);
    }
}
