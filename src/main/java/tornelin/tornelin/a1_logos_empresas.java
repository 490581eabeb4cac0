package tornelin.tornelin;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that displays the companies' logos and posts a delayed task when started.
 */
public class a1_logos_empresas extends AppCompatActivity {
    /**
     * The Handler is bound to the main thread's looper, so the task runs on the UI thread.
     */
    private Handler delayHandler = new Handler();
    private Runnable delayedStartTask = new CompaniesToWarningRunnable(this);

    /**
     * This method is called when the activity is created. It sets up the layout of the activity.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1_logos_empresas);
    }

    /**
     * This method is called when the activity is started. It posts the delayed task to run after two seconds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // This is posted on every onStart, so coming back to this screen schedules the next screen
        // again after 2000 ms.
        delayHandler.postDelayed(delayedStartTask, 2000);
    }

    /**
     * A task still pending when the screen is left is removed; onStart posts it again on return.
     */
    @Override
    protected void onStop() {
        delayHandler.removeCallbacks(delayedStartTask);
        super.onStop();
    }
}
