/*
 * Opens the a1_logo screen from a2_inicio using an explicit Intent with no extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class LogoClickListener implements View.OnClickListener {
    final a2_inicio activity;

    LogoClickListener(a2_inicio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a1_logo.class);
        this.activity.startActivity(i);

    }
}
