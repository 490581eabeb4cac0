/*
 * Runnable that goes from the logo screen to the company-logos screen, applying the fade
 * animations right after the launch.
 */
package tornelin.tornelin;

import android.content.Intent;

class LogoToCompaniesRunnable
  implements Runnable
{
  final a1_logo logo;

  LogoToCompaniesRunnable(a1_logo logoActivity) {
    logo = logoActivity;
  }
  
  @Override
  public void run()
  {
    Intent intent = new Intent(logo, a1_logos_empresas.class);
    logo.startActivity(intent);
    logo.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
