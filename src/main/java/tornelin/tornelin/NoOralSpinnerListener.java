/*
 * Copies the chosen spinner item text into the non-oral screen's altInsulinName, which
 * NoOralSubmitClick compares against the select-basal prompt before calling adjustBasal.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class NoOralSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final a5_pauta_calculada_no_oral activity;

  NoOralSpinnerListener(a5_pauta_calculada_no_oral pautaNoOral) {
    activity = pautaNoOral;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.altInsulinName = ((String)parent.getItemAtPosition(position));
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
