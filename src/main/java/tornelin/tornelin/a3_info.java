package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Activity where the patient's data is entered.
 */
public class a3_info extends AppCompatActivity {
    /**
     * The banner is requested in onCreate, right after initialize, without waiting for the
     * callback.
     */
    private AdView adView;
    /** The language */
    private String language = Locale.getDefault().getLanguage();
    /** Type of diabetes of the patient */
    int tipoDm;
    /** Age of the patient */
    double edad;
    /** Weight of the patient */
    double peso;
    /** Renal situation of the patient */
    String renal;
    /** Corticoids treatment of the patient */
    String corticoides;
    /** Doses of insulin */
    double dosisTotal, dosisBasal, dosisDesayuno, dosisAlmuerzo;

    /**
     * Each help icon gets its own listener, which receives this activity.
     */
    private void setupHelpIcons() {
        ImageView imageInfoDM = (ImageView) findViewById(R.id.imageInterrogacionDM);
        ImageView imageInfoRenal = (ImageView) findViewById(R.id.imageInterrogacionRenal);
        ImageView imageInfoCorticoides = (ImageView) findViewById(R.id.imageInterrogacionCorticoides);
        imageInfoDM.setOnClickListener(new HelpDmIconListener(this));
        imageInfoRenal.setOnClickListener(new HelpRenalIconListener(this));
        imageInfoCorticoides.setOnClickListener(new HelpCorticoidesIconListener(this));
    }

    /**
     * This method is called when the activity is created. It sets up the layout of the activity and initializes the ads.
     *
     * @param savedInstanceState A Bundle object containing the activity's previous state. If the activity has never existed, the value of the Bundle object is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a3_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new InfoToolbarNavigationListener(this));
        // Initialization runs asynchronously, and the ad request below does not wait for
        // InfoAdInitListener.
        MobileAds.initialize(this, new InfoAdInitListener(this));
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
                Intent contactarIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: " + getString(R.string.CorreoPuermaCorp)));
                contactarIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto));
                try{
                    startActivity(Intent.createChooser(contactarIntent,getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    Toast noEmail = Toast.makeText(this, getString(R.string.MenuContactarProblema), Toast.LENGTH_SHORT);
                    noEmail.show();
                }
                return true;
            case R.id.optionHome:
                // Home from this screen goes to a2_inicio, not to a1_logo like the other screens'
                // menus.
                intent = new Intent(this, a2_inicio.class);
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
        // The views are looked up on every onStart and handed to ContinueClickListener, which
        // reads them only when the button is clicked.
        EditText txtEdad = (EditText) findViewById(R.id.txtEdad);
        EditText txtPeso = (EditText) findViewById(R.id.txtPeso);
        RadioButton radioDM1 = (RadioButton) findViewById(R.id.radioDM1);
        RadioButton radioDM2 = (RadioButton) findViewById(R.id.radioDM2);
        RadioButton radioDMMeta = (RadioButton) findViewById(R.id.radioDMMeta);
        RadioButton radioOral = (RadioButton) findViewById(R.id.radioOral);
        RadioButton radioAbsoluta = (RadioButton) findViewById(R.id.radioAbsoluta);
        RadioButton radioRenal1 = (RadioButton) findViewById(R.id.radioRenal1);
        RadioButton radioRenal2 = (RadioButton) findViewById(R.id.radioRenal2);
        RadioButton radioRenal3 = (RadioButton) findViewById(R.id.radioRenal3);
        RadioButton radioRenal4 = (RadioButton) findViewById(R.id.radioRenal4);
        RadioButton radioMono = (RadioButton) findViewById(R.id.radioMono);
        RadioButton radioMulti = (RadioButton) findViewById(R.id.radioMulti);
        Button btnContinuar = (Button) findViewById(R.id.btnContinuar);
        setupHelpIcons();
        // The argument order differs from the lookup order: Renal1, Renal4, Renal2, Renal3, then
        // Mono, Multi, DM1, Oral, Absoluta, DM2, DMMeta. Swapping two arguments of the same type
        // still compiles.
        btnContinuar.setOnClickListener(new ContinueClickListener(this,txtEdad, txtPeso,
        radioRenal1, radioRenal4, radioRenal2, radioRenal3, radioMono, radioMulti, radioDM1,
        radioOral, radioAbsoluta, radioDM2, radioDMMeta));
    }
}
