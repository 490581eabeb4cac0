/*
 * Screen that reads the same patient extras, then asks the user to pick one of five treatment
 * radio buttons and press continue. onCreate sets up the toolbar, options menu and banner ad.
 * onStart runs on every start: it parses the extras into the fields, hides the two follow-up
 * layouts, leaves only the continue button showing and hands all the step's views to one
 * Dm2Section listener. The fields hold the parsed values for the listeners that receive this
 * activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class a4_DM2 extends AppCompatActivity {

    /**
     * Parsed in onStart; it is false, not null, when the "Ingesta" extra is missing, because
     * parseBoolean accepts only "true".
     */
    Boolean mealIntake;
    double weight;
    int age;
    String corticoidTreatment, renalCondition;
    private AdView adView;

    double lunchDose, breakfastDose, totalDose, dinnerDose, basalDose;
    /**
     * Captured when the instance is created; only the "es" prefix decides which of the Si/Yes
     * buttons is shown.
     */
    private String language = Locale.getDefault().getLanguage();

    /**
     * Called from onStart, after setContentView in onCreate, so the icon lookup finds the inflated
     * view; the listener gets the activity instead of the view.
     */
    private void setupTreatmentHelp() {
        ImageView helpIcon = findViewById(R.id.imageInterrogacionTratamiento);
        helpIcon.setOnClickListener(new TreatmentInfoClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a4_dm2);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set behaviour of the toolbar navigation button
        toolbar.setNavigationOnClickListener(new InfoListener(this));

        // The ad request below is built and sent right after this call, without waiting for the
        // init listener.
        MobileAds.initialize(this, new Dm2AdLoadListener(this));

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
                Intent openHome = new Intent(a4_DM2.this, a2_inicio.class);
                startActivity(openHome);
                return true;
            case R.id.optionBibliografia:
                Intent openBiblio = new Intent(a4_DM2.this, a2_bibliografia.class);
                startActivity(openBiblio);
                return true;
            case R.id.optionContactar:
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                Intent emailApp = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: "+getString(R.string.CorreoPuermaCorp)));
                emailApp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto));
                try{
                    startActivity(Intent.createChooser(emailApp, getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    // If no app can handle the intent, a short toast is shown instead of letting
                    // the exception end the activity.
                    Toast.makeText(a4_DM2.this, getString(R.string.MenuContactarProblema), Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.optionAcercaDe:
                Intent openAcercaDe = new Intent(a4_DM2.this, a2_acerca_de.class);
                startActivity(openAcercaDe);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on each start, so returning here resets visibility and gives the continue button a new
     * listener.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Definition of radio buttons (with immediate assignment thanks to findViewById)
        RadioButton radioDesconocido = findViewById(R.id.radioDesconocido);
        RadioButton radioDieta = findViewById(R.id.radioDieta);
        RadioButton radioHni = findViewById(R.id.radioHNI);
        RadioButton radioHniBasal = findViewById(R.id.radioHNIBasal);
        RadioButton radioMultiples = findViewById(R.id.radioMultiples);

        // Definition of layout (with immediate assignment thanks to findViewById)
        LinearLayout layoutPauta = findViewById(R.id.layoutPauta);
        LinearLayout layoutBolusBifasica = findViewById(R.id.layoutBolusBifasica);

        // Definition of buttons (with immediate assignment thanks to findViewById)
        Button btnContinuar = findViewById(R.id.btnContinuar);
        Button btnBasalBolus = findViewById(R.id.btnBasalBolus);
        Button btnBifasica = findViewById(R.id.btnBifasica);

        ImageButton btnPautaSi, btnPautaNo, btnPautaYes;

        btnPautaNo = findViewById(R.id.btnPautaNo);
        btnPautaSi = findViewById(R.id.btnPautaSi);
        btnPautaYes = findViewById(R.id.btnPautaYes);

        if (language.startsWith("es")){
            btnPautaYes.setVisibility(View.GONE);
            btnPautaSi.setVisibility(View.VISIBLE);
        } else{
            btnPautaSi.setVisibility(View.GONE);
            btnPautaYes.setVisibility(View.VISIBLE);
            // From here btnPautaSi names the visible English button, so Dm2Section always receives
            // the one the user can press.
            btnPautaSi = btnPautaYes;
        }

        // Get extras from intent given from last activity
        String boolIngesta = getIntent().getStringExtra("Ingesta");
        String doubPeso = getIntent().getStringExtra("Peso");
        String integEdad = getIntent().getStringExtra("Edad");
        // A missing "Peso" makes parseDouble throw NullPointerException, and a missing or decimal
        // "Edad" such as "60.5" makes parseInt throw NumberFormatException; "Renal" and
        // "Corticoides" stay raw strings, null if not sent.
        mealIntake = Boolean.parseBoolean(boolIngesta);
        weight = Double.parseDouble(doubPeso);
        age = Integer.parseInt(integEdad);

        renalCondition = getIntent().getStringExtra("Renal");
        corticoidTreatment = getIntent().getStringExtra("Corticoides");

        // Set initial visibility of user interface elements
        btnContinuar.setVisibility(View.VISIBLE);
        layoutPauta.setVisibility(View.GONE);
        layoutBolusBifasica.setVisibility(View.GONE);

        // Set up treatment help icon
        setupTreatmentHelp();

        // Handle the treatment selection on continue
        btnContinuar.setOnClickListener(new Dm2Section(this, radioDesconocido, radioDieta, radioHni, radioHniBasal, radioMultiples, layoutPauta, btnPautaSi, layoutBolusBifasica, btnBasalBolus, btnBifasica, btnPautaNo, btnContinuar));
    }
}
