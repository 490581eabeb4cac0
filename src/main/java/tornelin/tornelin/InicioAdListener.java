/*
 * Receives the mobile ads SDK callback that fires when initialization finishes for the a2_inicio
 * screen. The handler keeps that activity but takes no action.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InicioAdListener implements OnInitializationCompleteListener {
    final a2_inicio activity;

    InicioAdListener(a2_inicio activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
