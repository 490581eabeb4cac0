package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the return home button.
 */
class HipoglucemianteHomeListener implements View.OnClickListener {

    final a8_hipoglucemiante activity;

    HipoglucemianteHomeListener(a8_hipoglucemiante ha) {
        activity = ha;
    }

    /**
     * The home screen opens as a new activity, and the earlier screens stay on the back stack.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // To home menu
        intent = new Intent(activity,a2_inicio.class);
        activity.startActivity(intent);
    }
}
