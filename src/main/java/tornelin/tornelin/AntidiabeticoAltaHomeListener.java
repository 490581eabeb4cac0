package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the return home button.
 */
class AntidiabeticoAltaHomeListener implements View.OnClickListener {

    final a8_antidiabetico_alta activity;

    AntidiabeticoAltaHomeListener(a8_antidiabetico_alta aa) {
        activity = aa;
    }

    /**
     * No intent flags are set, so the home screen opens on top of the current back stack.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // To home menu
        intent = new Intent(activity,a2_inicio.class);
        activity.startActivity(intent);
    }
}
