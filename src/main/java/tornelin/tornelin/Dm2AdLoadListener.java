package tornelin.tornelin;

/**
 * Ads callback registered by the DM2 screen; it does nothing.
 */
class Dm2AdLoadListener implements com.google.android.gms.ads.e.c {

    final a4_DM2 activity;

    Dm2AdLoadListener(a4_DM2 dm) {
        activity = dm;
    }



    /**
     * The body is empty, so the argument is discarded without logging.
     */
    @Override
    public void a(com.google.android.gms.ads.e.b loadAdError) {}
}
