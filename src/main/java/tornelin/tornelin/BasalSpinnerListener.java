/*
 * Copies the item chosen in a spinner into a7_basal's insulinaOrigen. CalcularBasalClickListener
 * reads that field as the source insulin when it converts a dose.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

class BasalSpinnerListener implements AdapterView.OnItemSelectedListener  {
    final a7_basal activity;

    BasalSpinnerListener(a7_basal activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // The cast expects the adapter to hold Strings, and the stored text must match the literal
        // names that the conversion compares against.
        this.activity.insulinaOrigen = (String) parentView.getItemAtPosition(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

}
