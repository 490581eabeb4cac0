package tornelin.tornelin;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * The a1_logo class represents the initial activity of the application.
 * It is responsible for displaying the application logo and initializing ads.
 */
public class a1_logo extends AppCompatActivity {
    /**
     * The Handler is created while the activity is constructed on the main thread, so the posted
     * task runs on that thread.
     */
    private Handler delayHandler = new Handler();
    private Runnable delayedStartTask = new LogoToCompaniesRunnable(this);

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1_logo);
        // Initialization runs asynchronously, and the splash delay does not wait for it to finish.
        MobileAds.initialize(this, new LogoAdListener(this));
    }

    /**
     * This method is called when the activity is started. It posts the delayed task to run after two seconds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // This is posted on every onStart, so each return to this screen schedules the task again,
        // 2000 ms later.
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
