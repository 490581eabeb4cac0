/*
 * Opens the information screen from the DM2 screen, building a new intent with no extras on each
 * click.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for info request
 */
class InfoListener implements View.OnClickListener {

    final a4_DM2 activity;

    InfoListener(a4_DM2 dm) {
        activity = dm;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, a3_info.class);
        activity.startActivity(intent);
    }
}
