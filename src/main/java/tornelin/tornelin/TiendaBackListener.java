/*
 * Goes from a2_tienda back to a2_inicio by starting that activity with a plain explicit Intent
 * that carries no extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class TiendaBackListener implements View.OnClickListener {
    final a2_tienda activity;

    TiendaBackListener(a2_tienda activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, a2_inicio.class);
        this.activity.startActivity(i);
    }
}
