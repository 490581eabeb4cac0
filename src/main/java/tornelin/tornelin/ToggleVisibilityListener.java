/*
 * Switches an image between shown and removed each time the view this listener is attached to is
 * clicked.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.ImageView;

class ToggleVisibilityListener implements View.OnClickListener {
    final a2_inicio activity;
    final ImageView image;

    ToggleVisibilityListener(a2_inicio activity, ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Any state other than VISIBLE, including INVISIBLE, leads to VISIBLE. Hiding uses GONE,
        // so the image also gives up its layout space.
        if (this.image.getVisibility() == View.VISIBLE) {
            this.image.setVisibility(View.GONE);
        } else {
            this.image.setVisibility(View.VISIBLE);
        }
    }
}
