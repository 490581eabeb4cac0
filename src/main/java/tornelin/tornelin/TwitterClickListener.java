/*
 * Opens a fixed social profile page from a2_bibliografia by handing an ACTION_VIEW Intent for its
 * URI to the system.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TwitterClickListener implements View.OnClickListener {
    final a2_bibliografia activity;

    TwitterClickListener(a2_bibliografia activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Uri uri = Uri.parse("https://twitter.com/exampleprofile");
        // The Intent names no target class, so the system picks an app that can show the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.activity.startActivity(intent);

    }
}
