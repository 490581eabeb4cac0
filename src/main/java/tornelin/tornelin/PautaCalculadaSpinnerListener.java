/*
 * Copies the chosen spinner item text into the oral calculated screen's altInsulinName, which
 * PautaCalculadaSubmitClick compares against the select-basal prompt before calling adjustBasal.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class PautaCalculadaSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final a5_pauta_calculada activity;

  PautaCalculadaSpinnerListener(a5_pauta_calculada pautaCalculada) {
    activity = pautaCalculada;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.altInsulinName = ((String)parent.getItemAtPosition(position));
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
