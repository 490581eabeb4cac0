/*
 * Opens the a3_info screen from a2_inicio using an explicit Intent with no extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class InfoClickListener implements View.OnClickListener {
    final a2_inicio activity;

    InfoClickListener(a2_inicio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a3_info.class);
        this.activity.startActivity(i);

    }

}
