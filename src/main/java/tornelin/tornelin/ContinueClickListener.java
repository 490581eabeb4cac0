/*
 * Turns the patient form of a3_info into the next screen. A click rejects a blank age or weight
 * with a toast, stores age, weight, renal band and corticoid label on the activity, then picks the
 * target from the diabetes-type radio buttons. The DM1 and DM2 paths only forward the patient
 * data. The DMMeta path also computes a weight-based total, stores its basal and meal shares on
 * the activity and sends them as string extras. With no type checked, nothing opens.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Reads the patient data of {@link a3_info} and opens the DM1 or DM2 screen; for DMMeta it works
 * out a starting regimen and opens a5_insertar_pauta.
 */
class ContinueClickListener implements View.OnClickListener {
    final a3_info activity;
    final EditText txtEdad;
    final EditText txtPeso;
    final RadioButton radioRenal1;
    final RadioButton radioRenal4;
    final RadioButton radioRenal2;
    final RadioButton radioRenal3;
    final RadioButton radioMono;
    final RadioButton radioMulti;
    final RadioButton radioDM1;
    final RadioButton radioOral;
    final RadioButton radioAbsoluta;
    final RadioButton radioDM2;
    final RadioButton radioDMMeta;

    ContinueClickListener(a3_info activity, EditText txtEdad, EditText txtPeso, RadioButton radioRenal1, RadioButton radioRenal4,
                          RadioButton radioRenal2, RadioButton radioRenal3, RadioButton radioMono, RadioButton radioMulti, RadioButton radioDM1,
                          RadioButton radioOral, RadioButton radioAbsoluta, RadioButton radioDM2, RadioButton radioDMMeta) {
        this.activity = activity;
        this.txtEdad = txtEdad;
        this.txtPeso = txtPeso;
        this.radioRenal1 = radioRenal1;
        this.radioRenal4 = radioRenal4;
        this.radioRenal2 = radioRenal2;
        this.radioRenal3 = radioRenal3;
        this.radioMono = radioMono;
        this.radioMulti = radioMulti;
        this.radioDM1 = radioDM1;
        this.radioOral = radioOral;
        this.radioAbsoluta = radioAbsoluta;
        this.radioDM2 = radioDM2;
        this.radioDMMeta = radioDMMeta;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only text counts as blank, and the check runs before parsing so empty text
        // never reaches the parse calls.
        if (txtEdad.getText().toString().trim().equals("") || txtPeso.getText().toString().trim().equals("")) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.DatosProblema), Toast.LENGTH_SHORT).show();
            return;
        }
        // The age must be a whole number for parseInt, while the weight may carry decimals such as
        // 70.5.
        activity.edad = Integer.parseInt(txtEdad.getText().toString().trim());
        activity.peso = Double.parseDouble(txtPeso.getText().toString().trim());
        // With no renal option checked, renal keeps whatever value the activity already held.
        if (radioRenal1.isChecked()) {
            activity.renal = "Renal1";
        } else if (radioRenal2.isChecked()) {
            activity.renal = "Renal2";
        } else if (radioRenal3.isChecked()) {
            activity.renal = "Renal3";
        } else if (radioRenal4.isChecked()) {
            activity.renal = "Renal4";
        }
        // Corticoids always get a label: no choice means Sin.
        if (radioMono.isChecked()) {
            activity.corticoides = "Mono";
        } else if (radioMulti.isChecked()) {
            activity.corticoides = "Multi";
        } else {
            activity.corticoides = "Sin";
        }
        // Anything other than Oral being checked, Absoluta included, counts as no oral intake.
        boolean ingesta = radioOral.isChecked();

        Intent intent;
        if (radioDM1.isChecked()) {
            intent = new Intent(activity, a4_DM1.class);
        } else if (radioDM2.isChecked()) {
            intent = new Intent(activity, a4_DM2.class);
        } else if (radioDMMeta.isChecked()) {
            // The same starting regimen as the not-in-control branch of CalcularClickListener.
            activity.dosisTotal = (activity.peso <= 90) ? 0.3 * activity.peso : 0.4 * activity.peso;
            // Corticoids replace the weight factor rather than multiply it: 80 kg gives 24 without
            // them and 32 with Mono or Multi.
            if ("Mono".equals(activity.corticoides) || "Multi".equals(activity.corticoides)) {
                activity.dosisTotal = (activity.peso <= 90) ? 0.4 * activity.peso : 0.5 * activity.peso;
            }
            // Renal1 and Renal4 leave the total unchanged; only one renal label is held, so at
            // most one factor applies.
            if ("Renal2".equals(activity.renal)) {
                activity.dosisTotal *= 0.75;
            }
            if ("Renal3".equals(activity.renal)) {
                activity.dosisTotal *= 0.5;
            }
            // Basal is half the total, cut by a fifth without oral intake. For 80 kg, Mono and
            // Renal2 the total is 32 × 0.75 = 24, so basal is 12 (9.6 without intake), breakfast
            // 3.6 and lunch 4.8.
            activity.dosisBasal = ingesta ? activity.dosisTotal / 2 : activity.dosisTotal / 2 * 0.8;
            activity.dosisDesayuno = activity.dosisTotal / 2 * 0.3;
            activity.dosisAlmuerzo = activity.dosisTotal / 2 * 0.4;
            intent = new Intent(activity, a5_insertar_pauta.class);
            intent.putExtra("DM", "DMMeta");
            // Doses travel as String.valueOf text such as 3.6, so the receiving screen has to
            // parse them.
            intent.putExtra("PautaConocida", String.valueOf(false));
            intent.putExtra("txtBasal", String.valueOf(activity.dosisBasal));
            intent.putExtra("txtDesayuno", String.valueOf(activity.dosisDesayuno));
            intent.putExtra("txtAlmuerzo", String.valueOf(activity.dosisAlmuerzo));
            // Dinner takes the same 30 % share as breakfast.
            intent.putExtra("txtCena", String.valueOf(activity.dosisDesayuno));
        } else {
            return;
        }
        intent.putExtra("Ingesta", String.valueOf(ingesta));
        intent.putExtra("Peso", String.valueOf(activity.peso));
        // The int cast makes the age extra a whole-number string such as 45.
        intent.putExtra("Edad", String.valueOf((int) activity.edad));
        intent.putExtra("Renal", activity.renal);
        intent.putExtra("Corticoides", activity.corticoides);
        activity.startActivity(intent);
    }
}
