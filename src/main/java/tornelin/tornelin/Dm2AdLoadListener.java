package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads callback registered by the DM2 screen; it does nothing.
 */
class Dm2AdLoadListener implements OnInitializationCompleteListener {

    final a4_DM2 activity;

    Dm2AdLoadListener(a4_DM2 dm) {
        activity = dm;
    }



    /**
     * The body is empty, so the argument is discarded without logging.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {}
}
