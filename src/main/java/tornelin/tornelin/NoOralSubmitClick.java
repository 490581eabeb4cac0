/*
 * Submit handler on the non-oral calculated screen. While altInsulinName still equals the
 * select-basal prompt, it only shows a short toast. Otherwise it hands the chosen name and the two
 * held text views to the activity's adjustBasal, which works on those views.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class NoOralSubmitClick
  implements View.OnClickListener
{
  final a5_pauta_calculada_no_oral activity;
  final TextView txtBasalView;
  final TextView txtDesayunoView;

  NoOralSubmitClick(a5_pauta_calculada_no_oral pautaNoOral, TextView basalView, TextView desayunoView) {
    activity = pautaNoOral;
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
