/*
 * Shows a calculated basal dose, daily total and correction number from Intent extras, without
 * per-meal or rapid-insulin views. onStart sums the four parsed doses into an integer total, then
 * replaces the basal dose with 80 percent of half that total. Depending on a flag, it also
 * rescales that dose by the prescribed insulin name, then writes the views and fills a
 * sliding-scale table chosen by the total. onCreate must run first to set the layout. adjustBasal
 * applies a fixed factor table to the shown dose when the spinner and button listeners, which
 * receive this activity, drive a change of insulin name.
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class a5_pauta_calculada_no_oral extends AppCompatActivity {
//Variables.
private String insulinName;
int age;
double weight;
String dm, renal, corticoides;
/**
 * The meal doses only feed the total here. basalDose is recomputed from the total, then reused as
 * scratch by adjustBasal.
 */
private double basalDose,
        breakfastDose,
        lunchDose,
        dinnerDose;
String altInsulinName;
private int correctionFactor,
        totalDose;
/**
 * False for any extra other than "true" (ignoring case), including a missing one.
 */
private Boolean pautaKnown;


    //Métodos
final void adjustBasal(String basalDestiny, TextView basalTxt, TextView nameTxt) {
//Obtener las UI de insulina basal.
    basalDose = Integer.parseInt(basalTxt.getText().toString());
    // Integer.parseInt needs the dose view to hold a plain integer, which holds because every
    // write here casts to int. The current name selects the source group.
    insulinName = nameTxt.getText().toString();
//Si el spinner detecta cambio en la sección SALIDA, cambia las UI basales.
if("Glargina U100 (Lantus\u00ae)".equals(insulinName) || "Glargina U100 (Abasaglar\u00ae)".equals(insulinName) || "Glargina U100 (Lantus\u00ae/Abasaglar\u00ae)".equals(insulinName)) {
    // U100 source group: from a shown 20, detemir gives 24, U300 gives 22, degludec gives 16, and
    // the U100 labels keep 20.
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
    // Detemir source: U100 labels get 0.8, detemir and U300 keep the value, and degludec gets 0.7.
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
    // U300 source: U100 labels get 0.9 (20 becomes 18), detemir and U300 keep the value, and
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
    // Degludec source: U100 labels get 1.1, detemir and U300 get 1.2, and degludec keeps the
    // value.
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
        // Replaces the name even when no branch matched, so the next call converts from this
        // destination.
        nameTxt.setText(basalDestiny);
    }


/**
 * Three bands by total: below 40, 40 to 80 inclusive, and above 80. Every int hits one of them, so
 * all views are rewritten each call. The lowest row shows a string resource in every band.
 */
private void fillPautaTable(int DTI)
{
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
        textLess80.setText(getString(R.string.ProtocoloHipoglucemia));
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
        textLess80.setText(getString(R.string.ProtocoloHipoglucemia));
        text80.setText("+0 UI");
        text130.setText("+0 UI");
        text150.setText("+1 UI");
        text200.setText("+3 UI");
        text250.setText("+5 UI");
        text300.setText("+7 UI");
        textMore.setText("+8 UI");
    }
    else if(DTI > 80)
    {
        textPauta.setText(getString(R.string.PautaCUI));
        textLess80.setText(getString(R.string.ProtocoloHipoglucemia));
        text80.setText("+0 UI");
        text130.setText("+0 UI");
        text150.setText("+2 UI");
        text200.setText("+4 UI");
        text250.setText("+7 UI");
        text300.setText("+10 UI");
        textMore.setText("+12 UI");
    }
}
    /**
     * Only the basal help icon gets a listener on this screen.
     */
    private void setInfoListeners()
    {
        ImageView infoImgBasal = (ImageView) findViewById(R.id.imageBasalInterrogacion); //Obtenemos el icono.
        infoImgBasal.setOnClickListener(new NoOralBasalDialogClick(this)); //Añadimos el evento click al icono.
    }

//Métodos OVerride.
@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    // Must come before onStart, whose findViewById calls all depend on this layout.
    setContentView(R.layout.activity_a5_pauta_calculada_no_oral);
    //Menu hamburguesa.
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar); //Obtiene la barra superior.
    setSupportActionBar(toolbar); //Usa la barra superior como action bar.
    toolbar.setNavigationOnClickListener(new PautaCalculadaNoOralNavClick(this)); //Cuando se haga click, salta la clase del listener.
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
        // Assigned intents fall through to the shared startActivity. The contact case returns
        // directly, and other items go to the superclass.
        switch (item.getItemId()) //Método que vigila la pulsación de las diferentes opciones.
        {
            case R.id.optionBibliografia: intent = new Intent(this, a2_bibliografia.class);
                break;
            case R.id.optionAcercaDe: intent = new Intent(this, a2_acerca_de.class);
                break;
            case R.id.optionContactar:
                // If launching the mail chooser throws ActivityNotFoundException, a toast is shown
                // instead.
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
    // Runs on every return to the foreground, so any displayed conversion is replaced by values
    // recomputed from the extras.
    super.onStart();
    //Obtención de todas las variables de la pauta inicial.
    basalDose = Double.parseDouble(getIntent().getStringExtra("txtBasal"));
    breakfastDose = Double.parseDouble(getIntent().getStringExtra("txtDesayuno"));
    lunchDose = Double.parseDouble(getIntent().getStringExtra("txtAlmuerzo"));
    dinnerDose = Double.parseDouble(getIntent().getStringExtra("txtCena"));
    weight = Double.parseDouble(getIntent().getStringExtra("Peso"));
    age = Integer.parseInt(getIntent().getStringExtra("Edad"));
    insulinName = getIntent().getStringExtra("NombreInsulina");
    dm = getIntent().getStringExtra("DM");
    renal = getIntent().getStringExtra("Renal");
    corticoides = getIntent().getStringExtra("Corticoides");
    pautaKnown = Boolean.parseBoolean(getIntent().getStringExtra("PautaConocida"));
    TextView txtBasalUI = (TextView) findViewById(R.id.txtBasal);
    TextView txtDTI = (TextView) findViewById(R.id.txtDTI);
    TextView txtFSI = (TextView) findViewById(R.id.txtFSI);
    TextView txtInsulinaBasal = (TextView) findViewById(R.id.txtNombreInsulina);
    Button buttonPautaAlternativa = (Button) findViewById(R.id.btnAlternativa);
    String[] nombresBasales = {getString(R.string.SeleccioneBasal), getString(R.string.BasalLantus), getString(R.string.BasalAbasaglar),getString(R.string.BasalLevemir), getString(R.string.BasalToujeo), getString(R.string.BasalDegludec)};
    ArrayAdapter <String> adapter = new ArrayAdapter <> (this, android.R.layout.simple_spinner_dropdown_item, nombresBasales);
    Spinner spinnerBasal = (Spinner) findViewById(R.id.spinnerBasalOut);
    spinnerBasal.setAdapter(adapter);
    spinnerBasal.setOnItemSelectedListener(new NoOralSpinnerListener(this)); //Cuando el spinner (lista desplegable) detecte un cambio, salta la clase.
    //Generación de UI de insulina basal
    //Cálculo de la dosis total diaria de insulina (DTI).
    totalDose = (int) ((basalDose) + breakfastDose + lunchDose + dinnerDose); //Calcula la DTI.
    // Worked example: total 43 gives 43/2 = 21 under integer division, and 21 × 0.8 = 16.8
    // truncates to 16. A detemir prescription with the flag false then shows 19.
    basalDose = (int) ((totalDose/2)*0.8);

    // Avoids ArithmeticException from dividing by a zero total. A nonzero total of 43 gives 41.
    if (totalDose == 0) {
        correctionFactor = 0;
    }
    else
    {
        correctionFactor = 1800/totalDose;
    }
    // Runs after the basal is derived from the total, so the rescaling never changes the total or
    // the correction number.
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
    txtInsulinaBasal.setText(insulinName);
    // Truncation keeps the text an integer for adjustBasal to parse.
    txtBasalUI.setText(String.valueOf((int) basalDose));
    txtDTI.setText(String.valueOf(totalDose));
    txtFSI.setText(String.valueOf(correctionFactor));
//Escribimos la tabla con las cantidades de DTI.
    fillPautaTable(totalDose);
    setInfoListeners();   //Colocamos los listener de todos los dialog
    //Click en el botón de pauta alternativa.
    buttonPautaAlternativa.setOnClickListener(new NoOralSubmitClick(this, txtBasalUI, txtInsulinaBasal));

}
}
