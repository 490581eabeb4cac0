package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the Mobile Ads initialization result; completion triggers no action in a4_DM1.
 */
class AdsInitListener implements OnInitializationCompleteListener {
    final a4_DM1 activity;

    AdsInitListener(a4_DM1 activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
