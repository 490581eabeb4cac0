/*
 * Opens the screen that matches the dm value held by the oral calculated-regimen screen. "DM1" and
 * "DM2" open their own screens and "DMMeta" opens a3_info. Any other value, including null, opens
 * a7_bifasica with an empty DM extra. Every target gets Ingesta as "true", plus weight, age, renal
 * and corticoid data.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class PautaCalculadaNavClick
  implements View.OnClickListener
{
  final a5_pauta_calculada activity;

  PautaCalculadaNavClick(a5_pauta_calculada pautaCalculada) {
    activity = pautaCalculada;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent;
    if ("DM1".equals(activity.dm)) {
      intent = new Intent(activity, a4_DM1.class);
    } else if ("DM2".equals(activity.dm)) {
      intent = new Intent(activity, a4_DM2.class);
    } else if ("DMMeta".equals(activity.dm)) {
      intent = new Intent(activity, a3_info.class);
    } else {
      intent = new Intent(activity, a7_bifasica.class);
      intent.putExtra("DM", "");
    }
    intent.putExtra("Ingesta", String.valueOf(true));
    intent.putExtra("Peso", String.valueOf(activity.weight));
    intent.putExtra("Edad", String.valueOf(activity.age));
    intent.putExtra("Renal", activity.renal);
    intent.putExtra("Corticoides", activity.corticoides);
    activity.startActivity(intent);
  }
}
