/*
 * Result screen that sets up only the shared toolbar navigation. onCreate installs the layout's
 * toolbar as the action bar and attaches a home listener. onCreateOptionsMenu inflates the common
 * toolbar menu. onOptionsItemSelected routes each menu choice to the home, about or bibliography
 * screen, or to a mail chooser.
 */
package tornelin.tornelin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a8_resultado_hipoglucemiante extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a8_resultado_hipoglucemiante);

        //Recuperación del Toolbar que sustituirá al ActionBar
        Toolbar generaltoolbar = (Toolbar)findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here in onCreate, so the options menu inflated later
        // shows on it.
        setSupportActionBar(generaltoolbar);


        //Navegación desde la toolbar
        generaltoolbar.setNavigationOnClickListener(new ResultadoHipoglucemianteHomeListener(this));

    }
    //Se infla un nuevo Menú desde la Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.toolbar,menu);

        // The Activity default returns true, which lets the inflated menu be displayed.
        return super.onCreateOptionsMenu(menu);

    }
    //Se programa el Menú en el caso de que el usuario pulse una opción
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        Intent i;

        // Each handled item returns true to mark the selection as consumed; ids not listed reach
        // the default branch.
        switch(item.getItemId()){


            case R.id.optionHome:
                i = new Intent(a8_resultado_hipoglucemiante.this, a2_inicio.class);
                startActivity(i);
                return true;

            case R.id.optionAcercaDe:
                i = new Intent(a8_resultado_hipoglucemiante.this, a2_acerca_de.class);
                startActivity(i);
                return true;

            case R.id.optionBibliografia:
                i = new Intent(a8_resultado_hipoglucemiante.this, a2_bibliografia.class);
                startActivity(i);
                return true;

            case R.id.optionContactar:

                // ACTION_SENDTO with a mailto URI limits matches to apps that handle email; the
                // address and subject come from string resources.
                Intent  intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto: "+getString(R.string.CorreoPuermaCorp)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto));

                // If no app can take the chooser, ActivityNotFoundException becomes a short toast,
                // and the item still counts as handled.
                try {
                    startActivity(Intent.createChooser(intent,getString(R.string.MenuContactarEnviar)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this,getString(R.string.MenuContactarProblema),Toast.LENGTH_SHORT).show();
                }

                return true;


            default:
                // Ids not handled above go to the AppCompat default handling.
                return super.onOptionsItemSelected(item);

        }

    }


    //Qué se hace al comenzar esta Activity
    @Override
    protected void onStart() {
        // onStart adds nothing beyond the superclass call.
        super.onStart();
    }

}
