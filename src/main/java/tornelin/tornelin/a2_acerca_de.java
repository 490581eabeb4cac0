package tornelin.tornelin;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * This screen shows a banner ad and image links, each handled by its own click class.
 */
public class a2_acerca_de extends AppCompatActivity {
    private AdView adView;

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_acerca_de);
        MobileAds.initialize(this, new AboutAdListener(this));
        // The ad is requested right after initialize, without waiting for the completion listener.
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
        // The views are looked up and their listeners attached in onStart, so they are attached
        // again each time the screen returns.
        ImageView imgWeb = (ImageView) findViewById(R.id.btnPuermaCorp);
        ImageView imgTwitter = (ImageView) findViewById(R.id.btnTwitter);
        ImageView imgInstagram = (ImageView) findViewById(R.id.btnInstagram);
        ImageView imgFacebook = (ImageView) findViewById(R.id.btnFacebook);
        ImageView imgLinkedinFirstAuthor = (ImageView) findViewById(R.id.btnLinkedinAna);
        ImageView imgTwitterFirstAuthor = (ImageView) findViewById(R.id.btnTwitterAna);
        ImageView imgLinkedinSecondAuthor = (ImageView) findViewById(R.id.btnLinkedinJoaquin);
        ImageView imgTwitterSecondAuthor = (ImageView) findViewById(R.id.btnTwitterJoaquin);
        ImageView imgInstagramSecondAuthor = (ImageView) findViewById(R.id.btnInstagramJoaquin);
        ImageView imgWebSecondAuthor = (ImageView) findViewById(R.id.btnWebJoaquin);
        imgWeb.setOnClickListener(new AboutWebsiteClick(this));
        imgFacebook.setOnClickListener(new AboutFacebookClick(this));
        imgTwitter.setOnClickListener(new AboutCompanyTwitterClick(this));
        imgInstagram.setOnClickListener(new AboutCompanyInstagramClick(this));
        imgLinkedinFirstAuthor.setOnClickListener(new AboutLinkedinClick(this));
        imgTwitterFirstAuthor.setOnClickListener(new AboutSecondTwitterClick(this));
        // The second author's web, Twitter and Instagram views use AboutEndocrinoWebsiteClick,
        // AboutTwitterClick and AboutInstagramClick, which are not named after that author.
        imgWebSecondAuthor.setOnClickListener(new AboutEndocrinoWebsiteClick(this));
        imgLinkedinSecondAuthor.setOnClickListener(new AboutSecondLinkedinClick(this));
        imgTwitterSecondAuthor.setOnClickListener(new AboutTwitterClick(this));
        imgInstagramSecondAuthor.setOnClickListener(new AboutInstagramClick(this));
    }
}
