/*
 * Runnable that moves from the company-logos screen to the warning screen;
 * overridePendingTransition comes right after startActivity so the fade animations apply to that
 * launch.
 */
package tornelin.tornelin;

import android.content.Intent;

class CompaniesToWarningRunnable
  implements Runnable
{
  final a1_logos_empresas logosEmpresas;

  CompaniesToWarningRunnable(a1_logos_empresas logosEmpresasActivity) {
    logosEmpresas = logosEmpresasActivity;
  }
  
  @Override
  public void run()
  {
    Intent intent = new Intent(logosEmpresas, a1_warning.class);
    logosEmpresas.startActivity(intent);
    logosEmpresas.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
