package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the Mobile Ads initialization result; completion triggers no action in a3_info.
 */
class InfoAdInitListener implements OnInitializationCompleteListener {
    final a3_info activity;

    InfoAdInitListener(a3_info activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
