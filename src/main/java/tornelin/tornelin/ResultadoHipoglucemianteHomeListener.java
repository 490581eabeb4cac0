/*
 * Returns from the hypoglycemic-agent result screen to the home screen by starting it with a plain
 * intent that has no extras and no flags.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the return home button.
 */
class ResultadoHipoglucemianteHomeListener implements View.OnClickListener {

    final a8_resultado_hipoglucemiante activity;

    ResultadoHipoglucemianteHomeListener(a8_resultado_hipoglucemiante ra) {
        activity = ra;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // To home menu
        intent = new Intent(activity,a2_inicio.class);
        activity.startActivity(intent);
    }
}
