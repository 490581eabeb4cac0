package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * This is the store screen, with a toolbar, the shared options menu, a banner ad and a premium
 * button.
 */
public class a2_tienda extends AppCompatActivity {
    private AdView adView;

    /** Currently does nothing. */
    final void handlePremium() {}

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_tienda);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon is handled by TiendaBackListener.
        toolbar.setNavigationOnClickListener(new TiendaBackListener(this));
        MobileAds.initialize(this, new TiendaAdListener(this));
        adView = (AdView) findViewById(R.id.adView);
        // The ad is requested right after initialize, without waiting for the completion listener.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * This method is called to create the options menu. It inflates the menu resource file.
     *
     * @param menu The options menu in which you place your items.
     *
     * @return You must return true for the menu to be displayed; if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * This method is called whenever an option menu item is selected.
     *
     * @param item The menu item that was selected.
     *
     * @return boolean Return false to allow normal menu processing to proceed, true to consume it here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()){
            case R.id.optionAcercaDe:
                intent = new Intent(this, a2_acerca_de.class);
                break;
            case R.id.optionBibliografia:
                intent = new Intent(this, a2_bibliografia.class);
                break;
            case R.id.optionContactar:
                // ACTION_SENDTO with a mailto URI limits the choice to mail apps. The address and
                // subject come from string resources.
                Intent contactarIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: " + getString(R.string.CorreoPuermaCorp)));
                contactarIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto));
                // If no activity can handle the chooser, the catch shows a short toast instead.
                try{
                    startActivity(Intent.createChooser(contactarIntent,getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    Toast noEmail = Toast.makeText(this, getString(R.string.MenuContactarProblema), Toast.LENGTH_SHORT);
                    noEmail.show();
                }
                // This returns at once because no intent is set for the startActivity below.
                return true;
            case R.id.optionHome:
                // Home from this screen goes to a1_logo and restarts the timed logo sequence.
                intent = new Intent(this, a1_logo.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * This method is called when the activity is started. It initializes the buttons and sets up the click listeners for the buttons.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Button btnPremium = (Button) findViewById(R.id.btnPremium);
        // The click listener receives this activity, and the listener is attached again on every
        // onStart.
        btnPremium.setOnClickListener(new PremiumClickListener(this));
    }
}
