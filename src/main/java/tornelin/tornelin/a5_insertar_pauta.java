/*
 * Screen where the user enters a regimen. Depending on the "PautaConocida" extra, it shows either
 * a layout for choosing a basal insulin by name or one for typing basal and meal doses. onCreate
 * sets up the toolbar, options menu and banner ad. onStart runs on every start: it parses the
 * patient extras into fields, fills two spinners from one six-entry list, picks the visible layout
 * and wires the help icons and the continue button. The spinner, help and submit listeners each
 * receive this activity, so they share these fields.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class a5_insertar_pauta extends AppCompatActivity {

    /**
     * knownRegimen alone decides which of the two input layouts is shown; both flags are false,
     * not null, once onStart has run.
     */
    Boolean oralIntake, knownRegimen;
    double weight;
    int age;
    /**
     * diabetesTypeExtra, renalCondition and corticoidTreatment are the raw extra strings, null
     * when the previous screen did not send them.
     */
    String corticoidTreatment, renalCondition, basalInsulin, diabetesTypeExtra;
    private AdView adView;
    double dinnerDose, breakfastDose, basalDose, lunchDose;

    /**
     * Three icons share two kinds of dialog listener for the two basal icons and one for the
     * rapid-insulin icon. Each listener gets the activity, and because this is called from onStart
     * the listeners are re-attached on every start.
     */
    private void setupHelpIcons() {
        // Definition of interrogation signs (with immediate assignment thanks to findViewById)
        ImageView imageIrapida = findViewById(R.id.imageInterrogacionFiasp);
        ImageView imageBasal = findViewById(R.id.imageBasalInterrogacion);
        ImageView imageBasal2 = findViewById(R.id.imageBasalInterrogacion2);

        imageIrapida.setOnClickListener(new InsertPautaIRapidaDialogClick(this));
        imageBasal.setOnClickListener(new InsertPautaBasalDialogClick(this));
        imageBasal2.setOnClickListener(new InsertPautaBasalDialogClick2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a5_insertar_pauta);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Create toolbar for top menu
        setSupportActionBar(toolbar);

        // Set behaviour of the toolbar navigation button
        toolbar.setNavigationOnClickListener(new ReturnToDmClickListener(this));

        // The ad request below is sent right after this call, without waiting for the init
        // listener.
        MobileAds.initialize(this, new AdLoadListener(this));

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
                Intent openHome = new Intent(a5_insertar_pauta.this, a2_inicio.class);
                startActivity(openHome);
                return true;
            case R.id.optionBibliografia:
                Intent openBiblio = new Intent(a5_insertar_pauta.this, a2_bibliografia.class);
                startActivity(openBiblio);
                return true;
            case R.id.optionContactar:
                // ACTION_SENDTO with a mailto URI restricts the chooser to apps handling that
                // scheme; the address and subject are string resources.
                Intent emailApp = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto: "+getString(R.string.CorreoPuermaCorp)));
                emailApp.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.MenuContactarAsunto));
                try{
                   startActivity(Intent.createChooser(emailApp,getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException e){
                    // If no app can handle the intent, a short toast is shown instead of letting
                    // the exception end the activity.
                    Toast.makeText(a5_insertar_pauta.this,getString(R.string.MenuContactarProblema),Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.optionAcercaDe:
                Intent openAcercaDe = new Intent(a5_insertar_pauta.this, a2_acerca_de.class);
                startActivity(openAcercaDe);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Set the diabetes Type of the user
        diabetesTypeExtra = getIntent().getStringExtra("DM");

        // Get extras from intent given from last activity
        String doublePeso = getIntent().getStringExtra("Peso");
        String integerEdad = getIntent().getStringExtra("Edad");
        String intentIngesta = getIntent().getStringExtra("Ingesta");
        // For example, Peso "70" parses to 70.0. A missing Peso makes parseDouble throw
        // NullPointerException, and a missing or decimal Edad makes parseInt throw
        // NumberFormatException, so onStart fails for either.
        weight = Double.parseDouble(doublePeso);
        age = Integer.parseInt(integerEdad);
        oralIntake = Boolean.parseBoolean(intentIngesta);
        renalCondition = getIntent().getStringExtra("Renal");
        corticoidTreatment = getIntent().getStringExtra("Corticoides");
        // parseBoolean accepts only "true" in any letter case, so a missing or misspelled value is
        // false and the basal-name layout is shown.
        knownRegimen = Boolean.parseBoolean(getIntent().getStringExtra("PautaConocida"));

        // Definition of layout (with immediate assignment thanks to findViewById)
        LinearLayout layoutMostrarNombreBasal = findViewById(R.id.layoutInsertarNombreBasal);
        LinearLayout layoutMostrarPautaBasalRapida = findViewById(R.id.layoutInsertarBasalRapida);

        // Definition of fields of text (with immediate assignment thanks to findViewById)
        EditText textBasal = findViewById(R.id.txtBasal);
        EditText textDesayuno = findViewById(R.id.txtDesayuno);
        EditText textAlmuerzo= findViewById(R.id.txtAlmuerzo);
        EditText textCena = findViewById(R.id.txtCena);

        // Create spinners
        Spinner spinnerBasal1 = findViewById(R.id.spinnerBasal1);
        Spinner spinnerBasal2 = findViewById(R.id.spinnerBasal2);
        // Index 0 is the prompt text and indices 1 to 5 are the five basal insulins, in the same
        // order for both spinners. Any listener that reads the selected position depends on this
        // order, so inserting an entry shifts every later index.
        String[] spinnerInsulinas= {getString(R.string.SeleccioneBasal),getString(R.string.BasalLantus),getString(R.string.BasalAbasaglar),
                getString(R.string.BasalLevemir),getString(R.string.BasalToujeo),getString(R.string.BasalDegludec)};

        // Create an ArrayAdapter for each spinner to hold its values
        spinnerBasal1.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,spinnerInsulinas));
        spinnerBasal1.setOnItemSelectedListener(new InsulinSpinnerListener(this));
        spinnerBasal2.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,spinnerInsulinas));
        // The second spinner has its own listener class, so the two spinners' selections are
        // handled separately.
        spinnerBasal2.setOnItemSelectedListener(new BasalSpinnerListener2(this));

        // Definition of buttons (with immediate assignment thanks to findViewById)
        Button btnContinuar = findViewById(R.id.btnContinuar);

        // Show correct layout depending if they know or not to their therapeutic regime
        if (knownRegimen){
            layoutMostrarNombreBasal.setVisibility(View.GONE);
            layoutMostrarPautaBasalRapida.setVisibility(View.VISIBLE);
        }else{
            layoutMostrarNombreBasal.setVisibility(View.VISIBLE);
            layoutMostrarPautaBasalRapida.setVisibility(View.GONE);
        }

        setupHelpIcons();

        // Handle the entered regimen on continue
        btnContinuar.setOnClickListener(new InsertPautaSubmitClick(this, textBasal, textDesayuno, textAlmuerzo, textCena));
    }
}
