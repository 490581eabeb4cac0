/*
 * Shows a calculated insulin schedule built from string extras in the launching Intent. onStart
 * parses the basal dose and the three meal doses, and sums them into an integer daily total. From
 * that total it derives a correction number and picks a sliding-scale table. Depending on a flag,
 * it also rescales the basal dose by the prescribed insulin name, and it shows a rapid-insulin
 * panel chosen by name. onCreate must run first, because it sets the layout that every later
 * findViewById depends on. adjustBasal re-expresses the shown basal dose under another insulin
 * name using fixed factors, and the spinner and button listeners built in onStart receive this
 * activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a5_pauta_calculada extends AppCompatActivity{
//Variables.
private String insulinName,
        rapidInsulinName;
int age;
double weight;
String dm, renal, corticoides;
/**
 * These doses are parsed as doubles in onStart. adjustBasal reuses basalDose as scratch, so after
 * a conversion it holds the value read before converting, not the number now displayed.
 */
private double basalDose,
        breakfastDose,
        lunchDose,
        dinnerDose;
String altInsulinName;
/**
 * totalDose truncates the summed doses. correctionFactor is 1800 integer-divided by that total, or
 * 0 when the total is 0.
 */
private int correctionFactor,
        totalDose;
/**
 * Boolean.parseBoolean gives false for anything but "true" (ignoring case), including a missing
 * extra, so onStart then applies the name-based rescaling.
 */
private Boolean pautaKnown;
//Métodos
final void adjustBasal(String basalDestiny, TextView basalTxt, TextView nameTxt)
{
//Obtener las UI de insulina basal.
    basalDose = Integer.parseInt(basalTxt.getText().toString());
    // Reads the shown dose with Integer.parseInt, so the text must be a plain integer; every write
    // in this class casts to int first. The current name view picks the source group, the
    // destination picks the factor, and the truncated result replaces the dose text.
    insulinName = nameTxt.getText().toString();
//Si el spinner detecta cambio en la sección SALIDA, cambia las UI basales.
if("Glargina U100 (Lantus\u00ae)".equals(insulinName) || "Glargina U100 (Abasaglar\u00ae)".equals(insulinName) || "Glargina U100 (Lantus\u00ae/Abasaglar\u00ae)".equals(insulinName)) {
    // Glargine U100 source group, which accepts three label variants. Worked from a shown 20: the
    // U100 labels keep 20, detemir gives 24, U300 gives 22 and degludec gives 16.
    if ("Glargina U100 (Lantus\u00ae)".equals(basalDestiny) || "Glargina U100 (Abasaglar\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) basalDose));
    } else if ("Detemir (Levemir\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) (basalDose * 1.2)));

    } else if ("Glargina U300 (Toujeo\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) (basalDose * 1.1)));
    }else if ("Degludec (Tresiba\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) (basalDose * 0.8)));
    }
}
else if("Detemir (Levemir\u00ae)".equals(insulinName)) {
    // Detemir source: U100 labels get 0.8 (20 becomes 16), detemir and U300 keep the number
    // unchanged, and degludec gets 0.7.
    if ("Glargina U100 (Lantus\u00ae)".equals(basalDestiny) || "Glargina U100 (Abasaglar\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 0.8)));
    }else if ("Detemir (Levemir\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) basalDose));
    }else if ("Glargina U300 (Toujeo\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) basalDose));
    } else if ("Degludec (Tresiba\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 0.7)));
    }
}else if("Glargina U300 (Toujeo\u00ae)".equals(insulinName)) {
    // U300 source: U100 labels get 0.9 (20 becomes 18), detemir and U300 keep the number, and
    // degludec gets 0.7.
    if ("Glargina U100 (Lantus\u00ae)".equals(basalDestiny) || "Glargina U100 (Abasaglar\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 0.9)));
    }else if ("Detemir (Levemir\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) basalDose));
    }else if ("Glargina U300 (Toujeo\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) basalDose));
    }else if ("Degludec (Tresiba\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 0.7)));
    }
}else if("Degludec (Tresiba\u00ae)".equals(insulinName)) {
    // Degludec source: U100 labels get 1.1 (20 becomes 22), detemir and U300 both get 1.2 (20
    // becomes 24), and degludec keeps the number.
    if ("Glargina U100 (Lantus\u00ae)".equals(basalDestiny) || "Glargina U100 (Abasaglar\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 1.1)));
    }else if ("Detemir (Levemir\u00ae)".equals(basalDestiny)) {
        basalTxt.setText(String.valueOf((int) (basalDose * 1.2)));
    }else if ("Glargina U300 (Toujeo\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) (basalDose * 1.2)));
    } else if ("Degludec (Tresiba\u00ae)".equals(basalDestiny)){
        basalTxt.setText(String.valueOf((int) basalDose));
    }
}
        // Runs even when no branch matched, such as an unlisted source or destination, so the name
        // changes while the number stays. The next call then treats this destination as its
        // source, and conversions chain: 20 to detemir shows 24, then back to a U100 label shows
        // 19.
        nameTxt.setText(basalDestiny);
    }
/**
 * Picks one of three fixed value sets by the daily total: below 40, 40 to 80 inclusive, or above
 * 80. For example, 80 gets the middle set and 81 the last. Every int falls in exactly one branch,
 * so all nine views are always rewritten.
 */
private void fillPautaTable(int DTI)
{
    // Views are looked up on each call, which relies on the layout set in onCreate.
    TextView textPauta = (TextView) findViewById(R.id.txtPautaSemes);
    TextView textLess80 = (TextView) findViewById(R.id.txtMenor80Semes);
    TextView text80 = (TextView) findViewById(R.id.txt80129Semes);
    TextView text130 = (TextView) findViewById(R.id.txt130149Semes);
    TextView text150 = (TextView) findViewById(R.id.txt150199Semes);
    TextView text200 = (TextView) findViewById(R.id.txt200249Semes);
    TextView text250 = (TextView) findViewById(R.id.txt250299Semes);
    TextView text300 = (TextView) findViewById(R.id.txt300349Semes);
    TextView textMore = (TextView) findViewById(R.id.txtMas349Semes);
    if(DTI < 40)
    {
        textPauta.setText(getString(R.string.PautaAUI));
        textLess80.setText("-1 UI");
        text80.setText("+0 UI");
        text130.setText("+0 UI");
        text150.setText("+1 UI");
        text200.setText("+2 UI");
        text250.setText("+3 UI");
        text300.setText("+4 UI");
        textMore.setText("+5 UI");
    }
    else if(DTI >= 40 && DTI <= 80)
    {
        textPauta.setText(getString(R.string.PautaBUI));
        textLess80.setText("-1 UI");
        text80.setText("+0 UI");
        text130.setText("+1 UI");
        text150.setText("+1 UI");
        text200.setText("+3 UI");
        text250.setText("+5 UI");
        text300.setText("+7 UI");
        textMore.setText("+8 UI");
    }
    else if(DTI > 80)
    {
        textPauta.setText(getString(R.string.PautaCUI));
        textLess80.setText("-2 UI");
        text80.setText("+0 UI");
        text130.setText("+1 UI");
        text150.setText("+2 UI");
        text200.setText("+4 UI");
        text250.setText("+7 UI");
        text300.setText("+10 UI");
        textMore.setText("+12 UI");
    }
}
/**
 * Gives each help icon its own click listener, both built with this activity.
 */
private void setInfoListeners()
    {
        ImageView infoImgFiasp = (ImageView) findViewById(R.id.imageInterrogacionFiasp); //Obtenemos el icono.
        infoImgFiasp.setOnClickListener(new PautaCalculadaIRapidaDialogClick(this)); //Añadimos el evento click al icono.
        ImageView infoImgBasal = (ImageView) findViewById(R.id.imageBasalInterrogacion); //Obtenemos el icono.
        infoImgBasal.setOnClickListener(new PautaCalculadaBasalDialogClick(this)); //Añadimos el evento click al icono.
    }

//Métodos OVerride.
@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    // The layout must be set here, because onStart runs after onCreate and looks up its views in
    // it.
    setContentView(R.layout.activity_a5_pauta_calculada);
    //Menu hamburguesa.
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new PautaCalculadaNavClick(this)); //Cuando se haga click, salta la clase del listener.
    }
@Override
public boolean onCreateOptionsMenu(Menu menu)
{
    getMenuInflater().inflate(R.menu.toolbar, menu);
    return super.onCreateOptionsMenu(menu);
    }
@Override
public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;
        // Cases that assign intent break out to the shared startActivity below. The contact case
        // returns by itself, and unknown items go to the superclass.
        switch (item.getItemId()) //Método que vigila la pulsación de las diferentes opciones.
        {
            case R.id.optionBibliografia: intent = new Intent(this, a2_bibliografia.class);
                break;
            case R.id.optionAcercaDe: intent = new Intent(this, a2_acerca_de.class);
                break;
            case R.id.optionContactar:
                // Builds a mailto URI from a string resource and starts it through a chooser. If
                // starting it throws ActivityNotFoundException, a short toast is shown instead.
                Intent emailContact = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: " + getString(R.string.CorreoPuermaCorp))); //Dirección de contacto (getString).
                emailContact.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MenuContactarAsunto)); //Asunto del correo (getString).
                try{
                    startActivity(Intent.createChooser(emailContact, getString(R.string.MenuContactarEnviar)));
                }catch (ActivityNotFoundException ex){
                    Toast.makeText(this, getString(R.string.MenuContactarProblema), Toast.LENGTH_SHORT).show();
                }
                return true; //Devuelve true.
            case R.id.optionHome: intent = new Intent(this, a2_inicio.class);
                break;
            default: return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;

    }
@Override
protected void onStart()
{
    // onStart runs every time the screen returns to the foreground, so the whole display is
    // rebuilt from the Intent extras. Any basal conversion shown earlier is replaced.
    super.onStart();
    //Obtención de todas las variables de la pauta inicial.
    basalDose = Double.parseDouble(getIntent().getStringExtra("txtBasal"));
    breakfastDose = Double.parseDouble(getIntent().getStringExtra("txtDesayuno"));
    lunchDose = Double.parseDouble(getIntent().getStringExtra("txtAlmuerzo"));
    dinnerDose = Double.parseDouble(getIntent().getStringExtra("txtCena"));
    weight = Double.parseDouble(getIntent().getStringExtra("Peso"));
    age = Integer.parseInt(getIntent().getStringExtra("Edad"));
    insulinName = getIntent().getStringExtra("NombreInsulina");
    rapidInsulinName = getIntent().getStringExtra("NombreInsulinaRapidas");
    dm = getIntent().getStringExtra("DM");
    renal = getIntent().getStringExtra("Renal");
    corticoides = getIntent().getStringExtra("Corticoides");
    pautaKnown = Boolean.parseBoolean(getIntent().getStringExtra("PautaConocida"));
    TextView txtNombreInsulinaBasal = (TextView) findViewById(R.id.txtNombreInsulina);
    TextView txtBasalUI = (TextView) findViewById(R.id.txtBasal);
    TextView txtDesayuno = (TextView) findViewById(R.id.txtDesayuno);
    TextView txtAlmuerzo = (TextView) findViewById(R.id.txtAlmuerzo);
    TextView txtCena = (TextView) findViewById(R.id.txtCena);
    TextView txtDTI = (TextView) findViewById(R.id.txtDTI);
    TextView txtFSI = (TextView) findViewById(R.id.txtFSI);
    TextView txtRapidas = (TextView) findViewById(R.id.txtRapidas);
    LinearLayout layoutFiasp = (LinearLayout) findViewById(R.id.layoutFiasp);
    Button button = (Button) findViewById(R.id.btnAlternativa);
    // The first entry is a prompt, followed by the five basal names used as destinations in
    // adjustBasal.
    String[] nombresBasales = {getString(R.string.SeleccioneBasal), getString(R.string.BasalLantus), getString(R.string.BasalAbasaglar),getString(R.string.BasalLevemir), getString(R.string.BasalToujeo), getString(R.string.BasalDegludec)};
    ArrayAdapter <String> adapter = new ArrayAdapter <> (this, android.R.layout.simple_spinner_dropdown_item, nombresBasales);
    Spinner spinnerBasal = (Spinner) findViewById(R.id.spinnerBasalOut);
    spinnerBasal.setAdapter(adapter);
    spinnerBasal.setOnItemSelectedListener(new PautaCalculadaSpinnerListener(this)); //Cuando el spinner (lista desplegable) detecte un cambio, salta la clase.

    //Cálculo de la dosis total diaria de insulina (DTI).
    totalDose = (int) ((basalDose) + breakfastDose + lunchDose + dinnerDose); //Calcula la DTI.
    // Guards the integer division, which would throw ArithmeticException for a total of 0.
    if (totalDose == 0) {
        correctionFactor = 0;
    }
    else
    {
        correctionFactor = 1800/totalDose;
    }
    // Uses the same factors as the U100 source row in adjustBasal. Names outside these three leave
    // the dose as is. It runs after totalDose is fixed, so a detemir basal of 20 shows 24 while
    // the total still counts 20.
    if(!pautaKnown) //Si la pauta no es conocida, ajustamos las UI según la insulina prescrita actualmente.
    {
        if("Detemir (Levemir\u00ae)".equals(insulinName))
        {
            basalDose = basalDose * 1.2; //Ajustamos las UI.
        }
        else if("Glargina U300 (Toujeo\u00ae)".equals(insulinName))
        {
            basalDose = basalDose * 1.1;
        }
        else if("Degludec (Tresiba\u00ae)".equals(insulinName))
        {
            basalDose = basalDose * 0.8;
        }
    }
    txtNombreInsulinaBasal.setText(insulinName);
    // Truncates every shown dose to a whole number, which keeps the text parseable by adjustBasal.
    txtBasalUI.setText(String.valueOf((int) basalDose));
    txtDesayuno.setText(String.valueOf((int) breakfastDose));
    txtAlmuerzo.setText(String.valueOf((int) lunchDose));
    txtCena.setText(String.valueOf((int) dinnerDose));
    txtDTI.setText(String.valueOf(totalDose));
    txtFSI.setText(String.valueOf(correctionFactor));
    // A switch on a null String throws NullPointerException, so the rapid-insulin extra must be
    // present. An unmatched name shows both the panel and the text view.
    switch(rapidInsulinName)
    {
        case ("ASPARTA (FIASP)"):
            layoutFiasp.setVisibility(View.VISIBLE);
            txtRapidas.setVisibility(View.GONE);
            break;
        case "Aspart":
            layoutFiasp.setVisibility(View.GONE);
            txtRapidas.setVisibility(View.VISIBLE);
            txtRapidas.setText(R.string.RapidasAspart);
            break;
        case "Glulisina":
            layoutFiasp.setVisibility(View.GONE);
            txtRapidas.setVisibility(View.VISIBLE);
            txtRapidas.setText(R.string.RapidasGlulisina);
            break;
        case "Lispro":
            layoutFiasp.setVisibility(View.GONE);
            txtRapidas.setVisibility(View.VISIBLE);
            txtRapidas.setText(R.string.RapidasLispro);
            break;
        default:
            layoutFiasp.setVisibility(View.VISIBLE);
            txtRapidas.setVisibility(View.VISIBLE);
            break;
    }
//Escribimos la tabla con las cantidades de DTI.
    fillPautaTable(totalDose);


    // The listeners need the views found above, so this has to follow setContentView.
    setInfoListeners();   //Colocamos los listener de todos los dialog.

    //Click en el botón de pauta alternativa.
    button.setOnClickListener(new PautaCalculadaSubmitClick(this, txtBasalUI, txtNombreInsulinaBasal));
}
}
