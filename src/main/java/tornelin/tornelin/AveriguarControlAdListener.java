/*
 * Listener for the Google Mobile Ads initialization-complete callback tied to the control screen;
 * it holds the activity reference and does nothing with the status.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AveriguarControlAdListener
  implements OnInitializationCompleteListener
{
  final a6_averiguar_control activity;

  AveriguarControlAdListener(a6_averiguar_control averiguarControl) {
    activity = averiguarControl;
  }
  
  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
