/*
 * Screen that reads the patient values sent as string extras by the previous screen and wires
 * yes/no image buttons that show or hide three linear layouts as the user answers. onCreate sets
 * up the toolbar, options menu and banner ad once. onStart runs on every start: it resets layout
 * visibility, re-reads the extras into the fields and attaches new listener objects. Those
 * listeners receive this activity along with the layouts they act on, so the fields are the state
 * they share.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class a4_DM1 extends AppCompatActivity {

    /**
     * Parsed from the "Ingesta" extra in onStart; Boolean.parseBoolean gives false for a missing
     * value, so this is never null once onStart has run.
     */
    Boolean ingesta;
    double peso;
    int edad;
    String corticoides,renal;
    private AdView adView;

    double almuerzo,desayuno,total,cena,basal;
    /**
     * Read once when the instance is created. Only the "es" prefix is checked, so a Spanish locale
     * of any region shows the Si buttons and every other language shows the Yes buttons.
     */
    private String language = Locale.getDefault().getLanguage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a4_dm1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set behaviour of the toolbar navigation button
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));

        MobileAds.initialize(this, new AdsInitListener(this));

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Create options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Handle navigation menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.optionHome:
                Intent openHome = new Intent(a4_DM1.this, a2_inicio.class);
                startActivity(openHome);
                return true;
            case R.id.optionBibliografia:
                Intent openBiblio = new Intent(a4_DM1.this, a2_bibliografia.class);
                startActivity(openBiblio);
                return true;
            case R.id.optionContactar:
                // ACTION_SENDTO with a mailto URI offers the chooser only apps that handle that
                // scheme; the address and subject come from string resources.
                Intent emailApp = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto: "+getString(R.string.CorreoPuermaCorp)));
                emailApp.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.MenuContactarAsunto));
                try{
                    startActivity(Intent.createChooser(emailApp,getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    // If no app can take the intent, a short toast is shown instead of letting the
                    // exception end the activity.
                    Toast.makeText(a4_DM1.this,getString(R.string.MenuContactarProblema),Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.optionAcercaDe:
                Intent openAcercaDe = new Intent(a4_DM1.this, a2_acerca_de.class);
                startActivity(openAcercaDe);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Because this runs on every start, each return to this screen hides the two follow-up layouts
     * again and replaces the listeners.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Buttons for user interaction
        ImageButton debutNoButton,debutYesButton,pautaNoButton,pautaYesButton,debutSiButton,pautaSiButton;
        Button basalBolusButton,bifasicaButton;

        // Layouts for user interface
        LinearLayout debutLayout = (LinearLayout) findViewById(R.id.layoutDebut);
        LinearLayout debutNoLayout = (LinearLayout) findViewById(R.id.layoutDebutNo);
        LinearLayout bolusBifasicaLayout = (LinearLayout) findViewById(R.id.layoutBolusBifasica);

        // Link to interface objects
        debutSiButton = findViewById(R.id.btnDebutSi);
        pautaSiButton = findViewById(R.id.btnPautaSi);

        debutYesButton = findViewById(R.id.btnDebutYes);
        pautaYesButton = findViewById(R.id.btnPautaYes);

        debutNoButton = findViewById(R.id.btnDebutNo);
        pautaNoButton = findViewById(R.id.btnPautaNo);
        basalBolusButton = findViewById(R.id.btnBasalBolus);
        bifasicaButton = findViewById(R.id.btnBifasica);

        if (language.startsWith("es")){
            debutYesButton.setVisibility(View.GONE);
            pautaYesButton.setVisibility(View.GONE);
            debutSiButton.setVisibility(View.VISIBLE);
            pautaSiButton.setVisibility(View.VISIBLE);

        } else{
            debutSiButton.setVisibility(View.GONE);
            pautaSiButton.setVisibility(View.GONE);
            debutYesButton.setVisibility(View.VISIBLE);
            pautaYesButton.setVisibility(View.VISIBLE);
            // Point the Si variables at the visible English buttons so the listeners attached
            // below land on the pair the user can press; otherwise the clicks would go to hidden
            // views.
            debutSiButton = debutYesButton;
            pautaSiButton = pautaYesButton;
        }

        // Set initial visibility of user interface elements
        debutLayout.setVisibility(View.VISIBLE);
        debutNoLayout.setVisibility(View.GONE);
        bolusBifasicaLayout.setVisibility(View.GONE);

        // Get extras from intent given from last activity
        String boolIngesta=getIntent().getStringExtra("Ingesta");
        String doubPeso=getIntent().getStringExtra("Peso");
        String integEdad=getIntent().getStringExtra("Edad");
        // With a null extra, parseBoolean returns false, parseDouble throws NullPointerException
        // and parseInt throws NumberFormatException, so "Peso" and "Edad" must be sent. For
        // example, "72.5" gives a weight of 72.5, but "8.0" fails as Edad because parseInt takes
        // only whole numbers.
        ingesta=Boolean.parseBoolean(boolIngesta);
        peso=Double.parseDouble(doubPeso);
        edad=Integer.parseInt(integEdad);

        renal = getIntent().getStringExtra("Renal");
        corticoides = getIntent().getStringExtra("Corticoides");

        // Check Debut
        debutSiButton.setOnClickListener(new Dm1CalculateListener(this, debutLayout));

        // The toggle listener gets both layouts. A later no on the second question uses the same
        // calculation listener class as a yes on the first question, but with the second layout.
        debutNoButton.setOnClickListener(new ToggleLayoutListener(this, debutLayout, debutNoLayout));

        pautaNoButton.setOnClickListener(new Dm1CalculateListener(this, debutNoLayout));

        pautaSiButton.setOnClickListener(new Dm1OptionsListener(this, bolusBifasicaLayout, basalBolusButton, bifasicaButton));
    }

}
