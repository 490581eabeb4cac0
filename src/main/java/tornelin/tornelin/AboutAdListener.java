/*
 * Listener for the Google Mobile Ads initialization-complete callback tied to the about screen; it
 * keeps the activity reference and does nothing with the status.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AboutAdListener
  implements OnInitializationCompleteListener
{
  final a2_acerca_de acercaDe;

  AboutAdListener(a2_acerca_de acercaDeActivity) {
    acercaDe = acercaDeActivity;
  }
  
  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
