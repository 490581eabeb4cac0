/*
 * Collects the biphasic insulin given at breakfast, lunch and dinner, together with a target basal
 * insulin and a rapid insulin, for a patient whose diabetes type, intake, corticoid, renal, weight
 * and age values come from intent extras. onStart parses those extras, fills three meal spinners
 * from one eight-label array, a basal spinner from six labels and a rapid spinner from four, and
 * attaches a listener built with this activity to each spinner. The three dose fields go to the
 * convert button's listener. The per-meal and dose fields are package-private, so listeners in the
 * same package that hold this activity can reach them.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class a7_bifasica extends AppCompatActivity {

    String insulinDesayuno;
    String insulinAlmuerzo;
    String corticoidUse;
    String insulinCena;
    /**
     * Parsed with Boolean.parseBoolean, so a missing "Ingesta" extra reads as false rather than
     * failing.
     */
    boolean mealTaken;
    int age;
    /**
     * Stored as the raw "DM" string without parsing; it is null when the extra is absent.
     */
    String dmType;
    String renalDisease;
    double weight;
    private AdView mAdView;
    double desayunoBasal;
    double desayunoDose;
    double almuerzoBasal;
    double almuerzoDose;
    double cenaBasal;
    double cenaDose;
    double basalDose;
    String rapidInsulin;
    String basalInsulin;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7_bifasica);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back button goes to a listener built with this activity.
        toolbar.setNavigationOnClickListener(new BifasicaBackListener(this));

        // The ads SDK is initialized before the banner's ad request is loaded.
        MobileAds.initialize(this, new BifasicaAdsListener(this));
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
                // The recipient and subject come from string resources, and the chooser lets the
                // user pick an email app.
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
     * Runs on every return to the screen, so the extras are parsed and all spinners and listeners
     * are rebuilt each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The string extras are stored first; the two numeric parses below throw on a missing
        // extra (NullPointerException for "Peso", NumberFormatException for "Edad"), which stops
        // onStart before any widget is set up.
        dmType = this.getIntent().getStringExtra("DM");
        mealTaken = Boolean.parseBoolean(this.getIntent().getStringExtra("Ingesta"));
        corticoidUse = this.getIntent().getStringExtra("Corticoides");
        renalDisease = this.getIntent().getStringExtra("Renal");
        weight = Double.parseDouble(this.getIntent().getStringExtra("Peso"));
        age = Integer.parseInt(this.getIntent().getStringExtra("Edad"));
        final EditText txtBifasica1 = findViewById(R.id.txtBifasica1);
        final EditText txtBifasica2 = findViewById(R.id.txtBifasica2);
        final EditText txtBifasica3 = findViewById(R.id.txtBifasica3);
        // Index 0 is the SeleccioneBifasica prompt and index 1 is BifasicaDesconocida; indexes 2
        // to 7 are the six named products. One array backs all three meal spinners, so each
        // position names the same product at every meal.
        final String[] items = new String[]{this.getString(R.string.SeleccioneBifasica), this.getString(R.string.BifasicaDesconocida),this.getString(R.string.Bifasica1), this.getString(R.string.Bifasica2),this.getString(R.string.Bifasica3),this.getString(R.string.Bifasica4), this.getString(R.string.Bifasica5), this.getString(R.string.Bifasica6)};
        final Spinner spinBifasica1 = findViewById(R.id.spinner1);
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        spinBifasica1.setAdapter(dataAdapter);
        // Each meal has its own listener class, so the breakfast, lunch and dinner selections are
        // handled separately.
        spinBifasica1.setOnItemSelectedListener(new BifasicaDesayunoSpinnerListener(this));
        final Spinner spinBifasica2 = findViewById(R.id.spinner2);
        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        spinBifasica2.setAdapter(dataAdapter2);
        spinBifasica2.setOnItemSelectedListener(new BifasicaAlmuerzoSpinnerListener(this));
        final Spinner spinBifasica3 = findViewById(R.id.spinner3);
        final ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        spinBifasica3.setAdapter(dataAdapter3);
        spinBifasica3.setOnItemSelectedListener(new BifasicaCenaSpinnerListener(this));
        // The same six basal labels, in the same order, as the basal conversion screen, with the
        // SeleccioneBasal prompt at index 0.
        final String[] items2Basal = new String[]{this.getString(R.string.SeleccioneBasal), this.getString(R.string.BasalLantus), this.getString(R.string.BasalAbasaglar), this.getString(R.string.BasalLevemir), this.getString(R.string.BasalToujeo), this.getString(R.string.BasalDegludec)};
        final Spinner spinBasalOut = findViewById(R.id.spinnerBasal);
        final ArrayAdapter<String> dataAdapter2Basal = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items2Basal);
        spinBasalOut.setAdapter(dataAdapter2Basal);
        spinBasalOut.setOnItemSelectedListener(new BifasicaBasalSpinnerListener(this));
        // There is no prompt entry here: index 0 is RapidasFiasp, so this spinner opens on a real
        // product and not on a placeholder.
        final String[] items4 = new String[]{this.getString(R.string.RapidasFiasp), this.getString(R.string.RapidasAspart), this.getString(R.string.RapidasGlulisina), this.getString(R.string.RapidasLispro)};
        final Spinner spinNombreRapida = findViewById(R.id.spinnerRapidas);
        final ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items4);
        spinNombreRapida.setAdapter(dataAdapter4);
        spinNombreRapida.setOnItemSelectedListener(new BifasicaRapidSpinnerListener(this));
        final Button btnConvertir = findViewById(R.id.btnConvertir);
        // Set to visible on each start, so the button is shown whenever the screen opens again.
        btnConvertir.setVisibility(View.VISIBLE);
        final ImageView imageInterrogacion = findViewById(R.id.imageBasalInterrogacion);
        // Two help icons, for the basal choice and the rapid choice, each get a listener built
        // with this activity.
        imageInterrogacion.setOnClickListener(new DegludecInfoListener(this));
        final ImageView imgInterrogacionFiasp = findViewById(R.id.imageInterrogacionFiasp);
        imgInterrogacionFiasp.setOnClickListener(new BifasicaFiaspHelpListener(this));

        // The listener receives the three dose fields and reads their text itself; this activity
        // does no parsing of those fields.
        btnConvertir.setOnClickListener(new BifasicaSubmitListener(this, txtBifasica1, txtBifasica2, txtBifasica3));
    }


}
