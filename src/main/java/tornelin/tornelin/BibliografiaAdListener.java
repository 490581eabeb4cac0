/*
 * Listener for the Google Mobile Ads initialization-complete callback tied to the bibliography
 * screen; it holds the activity reference and does nothing with the status.
 */
package tornelin.tornelin;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class BibliografiaAdListener
  implements OnInitializationCompleteListener
{
  final a2_bibliografia bibliografia;

  BibliografiaAdListener(a2_bibliografia bibliografiaActivity) {
    bibliografia = bibliografiaActivity;
  }
  
  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
