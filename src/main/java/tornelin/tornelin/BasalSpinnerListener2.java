/*
 * Copies the text of the chosen spinner item into the insertion screen's basalInsulin field, which
 * the submit handler compares against the select-basal prompt string before going on.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class BasalSpinnerListener2
  implements AdapterView.OnItemSelectedListener
{
  final a5_insertar_pauta activity;

  BasalSpinnerListener2(a5_insertar_pauta insertarPauta) {
    activity = insertarPauta;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.basalInsulin = ((String)parent.getItemAtPosition(position));
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
