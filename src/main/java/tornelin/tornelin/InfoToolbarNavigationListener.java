package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Opens a2_inicio without finishing a3_info, which stays on the back stack.
 */
class InfoToolbarNavigationListener implements View.OnClickListener {
    final a3_info activity;

    InfoToolbarNavigationListener(a3_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a2_inicio.class);
        this.activity.startActivity(i);
    }
}
