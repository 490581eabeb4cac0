package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the Mobile Ads initialization result; completion triggers no action in a7_bifasica.
 */
class BifasicaAdsListener implements OnInitializationCompleteListener {
    final a7_bifasica activity;

    BifasicaAdsListener(a7_bifasica activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
