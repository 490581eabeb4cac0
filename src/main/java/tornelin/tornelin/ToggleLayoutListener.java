/*
 * Switches between two panels of the DM1 screen by hiding one layout and showing the other. It
 * sets both visibilities outright rather than flipping them, so repeated clicks leave the same
 * state.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Click listener hiding one layout and showing another.
 */
class ToggleLayoutListener implements View.OnClickListener {

    final a4_DM1 dm1Screen;
    final LinearLayout layoutToHide;
    final LinearLayout layoutToShow;

    ToggleLayoutListener(a4_DM1 dm, LinearLayout hide, LinearLayout show) {
        dm1Screen = dm;
        layoutToHide = hide;
        layoutToShow = show;
    }

    @Override
    public void onClick(View view) {
        layoutToHide.setVisibility(View.GONE);
        layoutToShow.setVisibility(View.VISIBLE);
    }
}
