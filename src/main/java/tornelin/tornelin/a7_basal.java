/*
 * Prepares a basal insulin conversion screen: a dose field, two spinners that list the same
 * insulin labels for the source and target product, and a result area that starts hidden. onCreate
 * wires the toolbar's back button and loads a banner ad. onStart builds both spinners, hides the
 * result layout and hands the input field, result layout, name label and output view to the
 * convert button's listener. The spinner listeners are built with this activity, and the fields
 * insulinaOrigen, dosis and insulinaDestino are package-private, so code in the same package can
 * reach them. The toolbar menu matches the other screens.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class a7_basal extends AppCompatActivity {

    private AdView mAdView;
    String insulinaOrigen;
    int dosis;
    String insulinaDestino;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7_basal);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back button is routed to a listener built with this activity instead of the default
        // up navigation.
        toolbar.setNavigationOnClickListener(new InicioClickListener(this));


        // Starts the ads SDK with its completion listener before the banner's first load request.
        MobileAds.initialize(this, new BasalAdListener(this));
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
     * Runs each time the screen becomes visible, so the adapters are rebuilt and the result area
     * is hidden again on every return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        final EditText txtBasal = findViewById(R.id.txtBasal);
        final LinearLayout layBasal = findViewById(R.id.layoutBasales);
        final TextView txtNombreInsulina = findViewById(R.id.txtNombreInsulina);
        final TextView txtOut = findViewById(R.id.txtBasalConvertido);
        // Index 0 is the SeleccioneBasal prompt; indexes 1 to 5 are the five basal products in a
        // fixed order, and both spinners use this order.
        final String[] items2 = new String[]{this.getString(R.string.SeleccioneBasal), this.getString(R.string.BasalLantus), this.getString(R.string.BasalAbasaglar), this.getString(R.string.BasalLevemir), this.getString(R.string.BasalToujeo), this.getString(R.string.BasalDegludec)};
        final Spinner spinBasalIn = findViewById(R.id.spinnerBasalIn);
        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items2);
        spinBasalIn.setAdapter(dataAdapter2);
        spinBasalIn.setOnItemSelectedListener(new BasalSpinnerListener(this));
        final Spinner spinBasalOut = findViewById(R.id.spinnerBasalOut);
        // A second adapter over the same array keeps both spinners' positions aligned, so a given
        // index names the same insulin in either spinner.
        final ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items2);
        spinBasalOut.setAdapter(dataAdapter3);
        spinBasalOut.setOnItemSelectedListener(new BasalUnitSpinnerListener(this));
        // GONE hides the result area and also frees its space in the layout until other code
        // changes its visibility.
        layBasal.setVisibility(View.GONE);
        final ImageView imageInterrogacion = findViewById(R.id.imageBasalInterrogacion);
        imageInterrogacion.setOnClickListener(new BasalHelpListener(this));
        final Button resultado = findViewById(R.id.btnConvertir);
        // The listener gets the input field and all three result views, so it can read the dose
        // and fill and show the result without looking them up.
        resultado.setOnClickListener(new CalcularBasalClickListener(this, txtBasal, layBasal, txtNombreInsulina, txtOut));
    }


}
