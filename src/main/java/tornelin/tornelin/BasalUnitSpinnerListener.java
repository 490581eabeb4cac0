/*
 * Copies the chosen spinner item into a7_basal's insulinaDestino. CalcularBasalClickListener shows
 * that name and uses it to pick the conversion factor.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class BasalUnitSpinnerListener implements AdapterView.OnItemSelectedListener  {
    final a7_basal activity;

    BasalUnitSpinnerListener(a7_basal activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        this.activity.insulinaDestino = (String) parentView.getItemAtPosition(position);

    }

    /**
     * When the selection is cleared, insulinaDestino keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

}
