package tornelin.tornelin;

import android.view.View;

/**
 * Hands the premium button's click to {@link a2_tienda#handlePremium()}.
 */
class PremiumClickListener implements View.OnClickListener {
    final a2_tienda activity;

    PremiumClickListener(a2_tienda activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.handlePremium();
    }
}
