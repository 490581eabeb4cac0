/*
 * Click handler on the warning screen that starts the home screen a2_inicio; no finish call is
 * made here.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class WarningHomeClick
  implements View.OnClickListener
{
  final a1_warning warning;

  WarningHomeClick(a1_warning warningActivity) {
    warning = warningActivity;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent = new Intent(warning, a2_inicio.class);
    
    warning.startActivity(intent);
  }
}
