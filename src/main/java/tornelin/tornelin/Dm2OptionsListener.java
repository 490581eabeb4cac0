package tornelin.tornelin;

import android.view.View;

/**
 * Click listener for the button initiating the options for DM2
 */

class Dm2OptionsListener implements View.OnClickListener {

    final Dm2Section owner;

    Dm2OptionsListener(Dm2Section w) {
        owner = w;
    }

    /**
     * Listeners are attached to the pauta and bifasica buttons on each click, replacing earlier
     * ones.
     */
    @Override
    public void onClick(View view) {

        owner.optionsLayout.setVisibility(View.VISIBLE);
        owner.pautaButton.setOnClickListener(new Dm2PautaListener(this));
        owner.bifasicaButton.setOnClickListener(new Dm2BifasicaListener(this));
    }
}
