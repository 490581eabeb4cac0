/*
 * Receives the mobile ads SDK callback that fires when initialization finishes for the a7_basal
 * screen. The handler keeps that activity but takes no action.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class BasalAdListener implements OnInitializationCompleteListener {
    final a7_basal activity;

    BasalAdListener(a7_basal activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
