package tornelin.tornelin;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the dinner biphasic insulin label. The cast requires String items, and with no selection the previous label stays.
 */
class BifasicaCenaSpinnerListener implements AdapterView.OnItemSelectedListener  {
    final a7_bifasica activity;

    BifasicaCenaSpinnerListener(a7_bifasica activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        this.activity.insulinCena = (String) parentView.getItemAtPosition(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

}
