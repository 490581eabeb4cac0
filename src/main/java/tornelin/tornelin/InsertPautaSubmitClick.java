/*
 * Validates the insulin regimen on the insertion screen and passes it on. A click first rejects
 * the prompt entry of the basal spinner. It then fills the activity's four dose fields, either
 * from the edit boxes when the regimen is known or from the string extras the screen was opened
 * with. Last, it starts the oral or the non-oral calculated-regimen screen and passes the doses
 * and patient data as string extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class InsertPautaSubmitClick
  implements View.OnClickListener
{
  final a5_insertar_pauta activity;
  /**
   * The four boxes are read only when knownRegimen is true; in the other case their contents play
   * no part.
   */
  final EditText basalEditText;
  final EditText desayunoEditText;
  final EditText almuerzoEditText;
  final EditText cenaEditText;

  InsertPautaSubmitClick(a5_insertar_pauta insertarPauta, EditText basal, EditText desayuno, EditText almuerzo, EditText cena) {
    activity = insertarPauta;
    basalEditText = basal;
    desayunoEditText = desayuno;
    almuerzoEditText = almuerzo;
    cenaEditText = cena;
  }
  
  @Override
  public void onClick(View view) {
    // basalInsulin is written by the spinner listener; while it still equals the prompt string,
    // only a toast is shown and no dose field changes.
    if (activity.getString(R.string.SeleccioneBasal).equals(activity.basalInsulin)) {
      Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.SpinnerProblema), Toast.LENGTH_SHORT).show();
    } else {
      // Con pauta conocida se leen los cuadros de texto; si no, los extras recibidos
      if (activity.knownRegimen)
      {
        // Each box must hold a whole number; an empty or decimal box shows a toast and nothing is
        // sent.
        try {
          activity.basalDose = Integer.parseInt(basalEditText.getText().toString());
          activity.breakfastDose = Integer.parseInt(desayunoEditText.getText().toString());
          activity.lunchDose = Integer.parseInt(almuerzoEditText.getText().toString());
          activity.dinnerDose = Integer.parseInt(cenaEditText.getText().toString());
        } catch (NumberFormatException e) {
          Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.DatosProblema), Toast.LENGTH_SHORT).show();
          return;
        }
      }
      else
      {
        // Each of the four extras must be present and parse as a double, for example "12.0"; this
        // branch has no catch.
        activity.basalDose = Double.parseDouble(activity.getIntent().getStringExtra("txtBasal"));
        
        activity.breakfastDose = Double.parseDouble(activity.getIntent().getStringExtra("txtDesayuno"));
        
        activity.lunchDose = Double.parseDouble(activity.getIntent().getStringExtra("txtAlmuerzo"));
        
        activity.dinnerDose = Double.parseDouble(activity.getIntent().getStringExtra("txtCena"));
      }
      Intent intent;
      
      // oralIntake picks the target screen: true opens the oral calculated regimen and false the
      // non-oral one, and both get the same extras.
      if (activity.oralIntake) {
        intent = new Intent(activity, a5_pauta_calculada.class);
      } else {
        intent = new Intent(activity, a5_pauta_calculada_no_oral.class);
      }
      
      intent.putExtra("NombreInsulina", activity.basalInsulin);
      intent.putExtra("NombreInsulinaRapidas", " ");
      // The dose fields hold doubles, so a box value of 12 is sent as "12.0"; the rapid-insulin
      // name is sent as a single space.
      intent.putExtra("txtBasal", String.valueOf(activity.basalDose));
      intent.putExtra("txtDesayuno", String.valueOf(activity.breakfastDose));
      intent.putExtra("txtAlmuerzo", String.valueOf(activity.lunchDose));
      intent.putExtra("txtCena", String.valueOf(activity.dinnerDose));
      intent.putExtra("DM", activity.diabetesTypeExtra);
      
      intent.putExtra("Peso", String.valueOf(activity.weight));
      intent.putExtra("Edad", String.valueOf(activity.age));
      intent.putExtra("Renal", activity.renalCondition);
      intent.putExtra("Corticoides", activity.corticoidTreatment);
      // knownRegimen travels as the text "true" or "false", not as a boolean extra.
      intent.putExtra("PautaConocida", String.valueOf(activity.knownRegimen));
      activity.startActivity(intent);
    }
  }
}
