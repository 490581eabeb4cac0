/*
 * Prepares a screen where an HbA1c range is chosen for a patient whose age, weight, intake flag,
 * renal value and corticoid value arrive as string extras on the launching intent. onCreate
 * inflates the layout, wires the toolbar's back button and requests a banner ad. onStart parses
 * the extras into fields, fills the HbA1c spinner and attaches the continue button's listener. The
 * spinner and button listeners are built with this activity, and the fields are package-private,
 * so code in the same package can reach what onStart stored. The toolbar menu opens the about,
 * bibliography and home screens or an email composer.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class a6_averiguar_control extends AppCompatActivity {

    private AdView mAdView;
    double dosisTotal;
    String renal;
    /**
     * Set in onStart; Double.parseDouble throws NullPointerException when the "Peso" extra is
     * absent, which ends onStart before the spinner is set up.
     */
    double peso;
    boolean buenControl;
    double dosisBasal;
    String corticoides;
    double dosisDesayuno;
    /**
     * Set in onStart; Integer.parseInt throws NumberFormatException if "Edad" is missing or not a
     * whole number, such as "45.5".
     */
    int edad;
    double dosisAlmuerzo;
    /**
     * Boolean.parseBoolean gives true only for a case-insensitive "true"; null or any other text
     * gives false.
     */
    boolean ingesta;
    double dosisCena;
    String rangoControl;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6_averiguar_control);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AveriguarControlDM2Click(this));

        // Starts the Mobile Ads SDK with a completion listener, then loads a default ad request
        // into the layout's banner view.
        MobileAds.initialize(this, new AveriguarControlAdListener(this));
        this.mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final Intent intent;
        // Returning true marks the item as handled; ids not listed fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.optionAcercaDe:
                intent = new Intent(this, a2_acerca_de.class);
                this.startActivity(intent);
                return true;
            case R.id.optionBibliografia:
                intent = new Intent(this, a2_bibliografia.class);
                this.startActivity(intent);
                return true;
            case R.id.optionContactar:
                final String receptor = this.getString(R.string.CorreoPuermaCorp);
                final String subject = this.getString(R.string.MenuContactarAsunto);
                // ACTION_SENDTO with a mailto URI narrows the chooser to apps that handle email;
                // the subject comes from a string resource.
                final Intent intNotificar = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: " + receptor));
                intNotificar.putExtra(Intent.EXTRA_SUBJECT, subject);
                try {
                    this.startActivity(Intent.createChooser(intNotificar, this.getString(R.string.MenuContactarEnviar)));
                } catch (final ActivityNotFoundException ex) {
                    final String message = this.getString(R.string.MenuContactarProblema);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.optionHome:
                intent = new Intent(this, a2_inicio.class);
                this.startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs each time the activity becomes visible, so the extras are parsed again and the adapter
     * and listeners are rebuilt on every return to this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        edad = Integer.parseInt(this.getIntent().getStringExtra("Edad"));
        peso = Double.parseDouble(this.getIntent().getStringExtra("Peso"));
        ingesta = Boolean.parseBoolean(this.getIntent().getStringExtra("Ingesta"));
        renal = this.getIntent().getStringExtra("Renal");
        corticoides = this.getIntent().getStringExtra("Corticoides");
        final RadioButton radMenor = findViewById(R.id.radioMenor);
        // Literal labels in a fixed order: position 0 is "Desconocido" and positions 1 to 3 run
        // from "Menor que 7%" to "Mayor que 8%".
        final String[] items = new String[]{"Desconocido", "Menor que 7%", "7%-8%", "Mayor que 8%"};
        final Spinner spinHbA1c = findViewById(R.id.spinnerHbA1c);
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        spinHbA1c.setAdapter(dataAdapter);
        spinHbA1c.setOnItemSelectedListener(new ControlSpinnerListener(this));
        final Button btnContinuar = findViewById(R.id.btnContinuar);
        // The listener receives the radio button itself rather than its checked state, so any read
        // happens when the listener runs.
        btnContinuar.setOnClickListener(new CalcularClickListener(this, radMenor));
    }


}
