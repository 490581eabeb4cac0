package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Opens the patient data screen, and the DM1 screen stays underneath on the back stack.
 */
class NavigateBackListener implements View.OnClickListener {
    final a4_DM1 activity;

    NavigateBackListener(a4_DM1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.activity, a3_info.class);
        this.activity.startActivity(i);
    }
}
