package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * This is the home screen, with a toolbar menu, a banner ad and buttons for the protocol and the
 * two converters.
 */
public class a2_inicio extends AppCompatActivity {
    private AdView adView;

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_inicio);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon uses LogoClickListener and not the options menu.
        toolbar.setNavigationOnClickListener(new LogoClickListener(this));
        MobileAds.initialize(this, new InicioAdListener(this));
        adView = (AdView) findViewById(R.id.adView);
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
        // The superclass result decides whether the menu is shown.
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
                // ACTION_SENDTO with a mailto URI offers only apps that handle mail. The subject
                // comes from resources.
                Intent contactarIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: " + getString(R.string.CorreoPuermaCorp)));
                contactarIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto));
                // If no activity can handle the chooser, an ActivityNotFoundException is caught
                // and a short toast is shown instead.
                try{
                    startActivity(Intent.createChooser(contactarIntent,getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    Toast noEmail = Toast.makeText(this, getString(R.string.MenuContactarProblema), Toast.LENGTH_SHORT);
                    noEmail.show();
                }
                // This returns directly because it sets no intent for the shared startActivity
                // below.
                return true;
            case R.id.optionHome:
                // Home goes to a1_logo, which starts the timed logo sequence again.
                intent = new Intent(this, a1_logo.class);
                break;
            default:
                // Ids not handled here go to the superclass, for example the toolbar's home item.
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
        Button btnProtocolo = (Button) findViewById(R.id.btnProtocolo);
        Button btnConversorBasales = (Button) findViewById(R.id.btnConversorBasales);
        Button btnConversorBifasicas = (Button) findViewById(R.id.btnConversorBifasicas);
        ImageView imagenSemes = (ImageView) findViewById(R.id.imageSemes);
        // The image is hidden again on every onStart, and the protocol button's listener toggles
        // it.
        imagenSemes.setVisibility(View.GONE);
        btnProtocolo.setOnClickListener(new ToggleVisibilityListener(this, imagenSemes));
        imagenSemes.setOnClickListener(new InfoClickListener(this));
        btnConversorBasales.setOnClickListener(new BasalClickListener(this));
        btnConversorBifasicas.setOnClickListener(new BifasicaClickListener(this));
    }
}
