/*
 * Shows one of three fixed insulin correction scales, picked by the patient's body weight from the
 * launching intent's "Peso" extra. onStart parses the age, weight, intake, renal and corticoid
 * extras into fields, then writes a scale label from a string resource and eight literal unit
 * adjustments into the table's text views. The weight ranges are low below 60, middle from 60 to
 * 80 inclusive, and high above 80. A help icon and the toolbar's back button get listeners built
 * with this activity. The toolbar menu offers the same about, bibliography, contact and home
 * entries as the other screens.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a6_buen_control extends AppCompatActivity {

    /**
     * After onStart this holds TRUE or FALSE and never null, because parseBoolean returns a
     * primitive that is boxed here.
     */
    private Boolean mealTaken;
    int age;
    /**
     * This is the only value that steers the table: 59.9 picks the low scale, 60 through 80 pick
     * the middle one, and 80.1 picks the high one.
     */
    double weight;
    String renalDisease;
    String corticoidUse;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6_buen_control);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BuenControlClickListener(this));


    }

    /**
     * Inflates the shared toolbar menu, whose items are handled in onOptionsItemSelected.
     */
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
                // A mailto intent sent through a chooser; when no email app is installed, the
                // catch below shows a toast.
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
     * Runs on every return to the screen, so the extras are read again and the table is rewritten
     * each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Integer.parseInt throws NumberFormatException on a missing or non-integer "Edad", and
        // the weight parse throws NullPointerException on a missing "Peso", so in either case the
        // table is never filled.
        age = Integer.parseInt(this.getIntent().getStringExtra("Edad"));
        weight = Double.parseDouble(this.getIntent().getStringExtra("Peso"));
        mealTaken = Boolean.parseBoolean(this.getIntent().getStringExtra("Ingesta"));
        renalDisease = this.getIntent().getStringExtra("Renal");
        corticoidUse = this.getIntent().getStringExtra("Corticoides");
        // The correction scale depends on body weight: under 60 kg, 60-80 kg, over 80 kg
        if (weight < 60) {
            // Each branch writes the label and all eight cells, txtMenor80_1 through txtMas349_1,
            // so no cell keeps a value from another scale.
            final TextView txtPauta = findViewById(R.id.txtPauta_1);
            txtPauta.setText(this.getString(R.string.PautaAKg));
            final TextView txtCol1 = findViewById(R.id.txtMenor80_1);
            // With a weight of 45, this branch fills the row from -1 UI up to +5 UI.
            txtCol1.setText("-1 UI");
            final TextView txtCol2 = findViewById(R.id.txt80129_1);
            txtCol2.setText("+0 UI");
            final TextView txtCol3 = findViewById(R.id.txt130149_1);
            txtCol3.setText("+0 UI");
            final TextView txtCol4 = findViewById(R.id.txt150199_1);
            txtCol4.setText("+1 UI");
            final TextView txtCol5 = findViewById(R.id.txt200249_1);
            txtCol5.setText("+2 UI");
            final TextView txtCol6 = findViewById(R.id.txt250299_1);
            txtCol6.setText("+3 UI");
            final TextView txtCol7 = findViewById(R.id.txt300349_1);
            txtCol7.setText("+4 UI");
            final TextView txtCol8 = findViewById(R.id.txtMas349_1);
            txtCol8.setText("+5 UI");
        } else if (weight < 60 || weight > 80) {
            if (weight > 80) {
                final TextView txtPauta = findViewById(R.id.txtPauta_1);
                txtPauta.setText(this.getString(R.string.PautaCKg));
                final TextView txtCol1 = findViewById(R.id.txtMenor80_1);
                txtCol1.setText("-2 UI");
                final TextView txtCol2 = findViewById(R.id.txt80129_1);
                txtCol2.setText("+0 UI");
                final TextView txtCol3 = findViewById(R.id.txt130149_1);
                txtCol3.setText("+1 UI");
                final TextView txtCol4 = findViewById(R.id.txt150199_1);
                txtCol4.setText("+2 UI");
                final TextView txtCol5 = findViewById(R.id.txt200249_1);
                txtCol5.setText("+4 UI");
                final TextView txtCol6 = findViewById(R.id.txt250299_1);
                txtCol6.setText("+7 UI");
                final TextView txtCol7 = findViewById(R.id.txt300349_1);
                txtCol7.setText("+10 UI");
                final TextView txtCol8 = findViewById(R.id.txtMas349_1);
                txtCol8.setText("+12 UI");
            }
        } else if (weight <= 80) {
            final TextView txtPauta = findViewById(R.id.txtPauta_1);
            txtPauta.setText(this.getString(R.string.PautaBKg));
            final TextView txtCol1 = findViewById(R.id.txtMenor80_1);
            txtCol1.setText("-1 UI");
            final TextView txtCol2 = findViewById(R.id.txt80129_1);
            txtCol2.setText("+0 UI");
            final TextView txtCol3 = findViewById(R.id.txt130149_1);
            txtCol3.setText("+1 UI");
            final TextView txtCol4 = findViewById(R.id.txt150199_1);
            txtCol4.setText("+1 UI");
            final TextView txtCol5 = findViewById(R.id.txt200249_1);
            txtCol5.setText("+3 UI");
            final TextView txtCol6 = findViewById(R.id.txt250299_1);
            txtCol6.setText("+5 UI");
            final TextView txtCol7 = findViewById(R.id.txt300349_1);
            txtCol7.setText("+7 UI");
            final TextView txtCol8 = findViewById(R.id.txtMas349_1);
            txtCol8.setText("+8 UI");
        }
        // The help icon's listener is built with this activity.
        final ImageView imgInterrogacion = findViewById(R.id.imageInterrogacionFiasp);
        imgInterrogacion.setOnClickListener(new IRapidaDialogListener(this));
    }


}
