/*
 * Receives the mobile ads SDK callback that fires when initialization finishes for the a2_tienda
 * screen. The handler keeps that activity but takes no action.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class TiendaAdListener implements OnInitializationCompleteListener {
    final a2_tienda activity;

    TiendaAdListener(a2_tienda activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
