package tornelin.tornelin;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The a1_warning class shows a warning screen with an accept button.
 */
public class a1_warning extends AppCompatActivity {
    /**
     * This method is called when the activity is created. It sets up the layout of the activity.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1_warning);
    }

    /**
     * This method is called when the activity is started. It sets up the click listener for the accept button.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The layout was set in onCreate, so the button can be found here. The listener is
        // attached again every time the screen is started.
        Button accept = (Button) findViewById(R.id.btnAceptar);
        accept.setOnClickListener(new WarningHomeClick(this));
    }
}
