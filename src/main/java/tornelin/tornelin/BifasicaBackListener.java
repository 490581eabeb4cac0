package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Opens a2_inicio without finishing a7_bifasica, so a7_bifasica stays on the back stack.
 */
class BifasicaBackListener implements View.OnClickListener {
    final a7_bifasica activity;

    BifasicaBackListener(a7_bifasica activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a2_inicio.class);
        this.activity.startActivity(i);
    }
}
