/*
 * Stores the text of the chosen spinner item in the insertion screen's basalInsulin field; the
 * submit handler later refuses to proceed while that value equals the select-basal prompt.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class InsulinSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final a5_insertar_pauta activity;

  InsulinSpinnerListener(a5_insertar_pauta insertarPauta) {
    activity = insertarPauta;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.basalInsulin = ((String)parent.getItemAtPosition(position));
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
