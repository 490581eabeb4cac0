/*
 * Shows a static screen from its layout with a toolbar. The toolbar's back button gets a listener
 * built with this activity, and the shared menu leads to the about, bibliography, contact and home
 * screens. No intent extras are read and no view other than the toolbar is touched.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a8_antidiabetico_alta extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a8_antidiabetico_alta);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Navigation is handed to a listener constructed with this activity.
        toolbar.setNavigationOnClickListener(new AntidiabeticoAltaHomeListener(this));


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final Intent intent;
        // Returning true consumes the selection; ids not listed fall through to the superclass.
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
                // A mailto intent restricts the chooser to email handlers; its subject comes from
                // a string resource.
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
     * Only delegates to the superclass; unlike the calculator screens, nothing is parsed from the
     * intent.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }


}
