package tornelin.tornelin;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * This screen shows a banner ad and two image buttons that lead to external pages.
 */
public class a2_bibliografia extends AppCompatActivity {
    private AdView adView;

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_bibliografia);
        MobileAds.initialize(this, new BibliografiaAdListener(this));
        // The ad is requested straight after initialize, without waiting for the completion
        // callback.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * This method is called when the activity is started. It initializes the buttons and sets up the click listeners for the buttons.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ImageButton btnSemes = (ImageButton) findViewById(R.id.btnSemes);
        ImageButton btnSemesTwitter = (ImageButton) findViewById(R.id.btnSemesTwitter);
        // The listeners are set in onStart, so they are attached again each time the screen
        // becomes visible.
        btnSemes.setOnClickListener(new BibliografiaSemesClick(this));
        btnSemesTwitter.setOnClickListener(new TwitterClickListener(this));
    }
}
