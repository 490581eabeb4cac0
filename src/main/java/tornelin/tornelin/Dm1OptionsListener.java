/*
 * Reveals the DM1 options panel and attaches the known-regimen and biphasic handlers to its two
 * buttons; those handlers reach the activity and the panel through this listener's fields.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 *  Click listener for the pauta/bifasica options.
 */

class Dm1OptionsListener implements View.OnClickListener {

    final a4_DM1 activity;
    final LinearLayout layout;
    final Button pautaButton;
    final Button bifasicaButton;

    Dm1OptionsListener(a4_DM1 dm, LinearLayout ll, Button pb, Button bb) {
        activity = dm;
        layout = ll;
        pautaButton = pb;
        bifasicaButton = bb;
    }


    @Override
    public void onClick(View view) {
        layout.setVisibility(View.VISIBLE);
        // New handlers are created on every click and replace the previous ones, so the two
        // buttons get their handlers from here only once this listener has run.
        pautaButton.setOnClickListener(new Dm1PautaListener(this));
        bifasicaButton.setOnClickListener(new Dm1BifasicaListener(this));
    }

}
