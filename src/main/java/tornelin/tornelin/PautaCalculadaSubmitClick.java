/*
 * Submit handler on the oral calculated-regimen screen. While altInsulinName still equals the
 * select-basal prompt, it only shows a short toast. Otherwise it passes the chosen insulin name
 * and the two held text views to the activity's adjustBasal, which updates them.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class PautaCalculadaSubmitClick
  implements View.OnClickListener
{
  final a5_pauta_calculada activity;
  final TextView txtBasalView;
  final TextView txtDesayunoView;

  PautaCalculadaSubmitClick(a5_pauta_calculada pautaCalculada, TextView basalView, TextView desayunoView) {
    activity = pautaCalculada;
    txtBasalView = basalView;
    txtDesayunoView = desayunoView;
  }
  
  @Override
  public void onClick(View view) {
    if (activity.getString(R.string.SeleccioneBasal).equals(activity.altInsulinName)) {
      Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.SpinnerProblema), Toast.LENGTH_SHORT).show();
    } else {
      activity.adjustBasal(activity.altInsulinName, txtBasalView, txtDesayunoView);
    }
  }
}
