/*
 * Listener for the Google Mobile Ads initialization-complete callback tied to the logo screen; it
 * does nothing with the status.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class LogoAdListener
  implements OnInitializationCompleteListener
{
  final a1_logo logo;

  LogoAdListener(a1_logo logoActivity) {
    logo = logoActivity;
  }
  
  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
