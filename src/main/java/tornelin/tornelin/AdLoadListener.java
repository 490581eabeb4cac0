package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for the completion of the ads initialization in {@link a5_insertar_pauta}.
 */
class AdLoadListener implements OnInitializationCompleteListener {
    /** Reference to the parent Activity. */
    final a5_insertar_pauta activity;

    /**
     * Constructor for the AdLoadListener class.
     *
     * @param activity The parent {@link a5_insertar_pauta} that this listener is attached to.
     */
    AdLoadListener(a5_insertar_pauta activity){
        // The completion callback below does not read this activity and takes no action on the
        // status.
        this.activity = activity;
    }

    /**
     * Called when the ads initialization has completed.
     * This implementation does not perform any additional actions.
     *
     * @param initializationStatus The status of the initialization.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
