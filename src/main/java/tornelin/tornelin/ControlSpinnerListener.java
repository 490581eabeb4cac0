/*
 * Stores the selected spinner item in a6_averiguar_control's rangoControl. CalcularClickListener
 * matches that value against fixed range labels to set buenControl.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class ControlSpinnerListener implements AdapterView.OnItemSelectedListener {
    final a6_averiguar_control activity;

    ControlSpinnerListener(a6_averiguar_control activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        this.activity.rangoControl = (String) parentView.getItemAtPosition(position);

    }

    /**
     * When nothing is selected, the last stored range is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
