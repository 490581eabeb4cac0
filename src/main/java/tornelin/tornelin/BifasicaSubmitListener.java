/*
 * Checks the biphasic screen's three meal dose fields and its five insulin selections, then splits
 * each meal's biphasic units into a basal part and a rapid part using the chosen mixture's
 * percentages. It sums and adjusts the basal total, applies a corticoid increase, and starts a
 * result screen with every value passed as a string extra. All results are written into fields of
 * the activity rather than kept locally, so the activity holds the last computed doses. The
 * insulin names and the corticoid, meal, weight, age, renal and DM values are read from the
 * activity and must be set before the click.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Click listener for the calculate button of the biphasic insulin screen.
 */
class BifasicaSubmitListener implements View.OnClickListener {

    /**
     * The screen whose selections are read (insulinDesayuno, insulinAlmuerzo, insulinCena,
     * basalInsulin, rapidInsulin, corticoidUse, mealTaken) and whose basal and dose fields this
     * listener overwrites.
     */
    final a7_bifasica activity;
    /**
     * The three fields hold the total biphasic units given at breakfast, lunch and dinner; they
     * are parsed only after the blank check below passes.
     */
    final EditText desayunoField;
    final EditText almuerzoField;
    final EditText cenaField;

    BifasicaSubmitListener(a7_bifasica ba, EditText desayuno, EditText almuerzo, EditText cena) {
        activity = ba;
        desayunoField = desayuno;
        almuerzoField = almuerzo;
        cenaField = cena;
    }

    @Override
    public void onClick(View view) {

        // Text made only of spaces counts as empty after trim, so the calculation stops with a
        // toast and no activity field is changed.
        if (desayunoField.getText().toString().trim().equals("") || almuerzoField.getText().toString().trim().equals("") || cenaField.getText().toString().trim().equals("")) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.DatosProblema), Toast.LENGTH_SHORT).show();
            return;
        } else if (activity.getString(R.string.SeleccioneBifasica).equals(activity.insulinDesayuno) || activity.getString(R.string.SeleccioneBifasica).equals(activity.insulinAlmuerzo) || activity.getString(R.string.SeleccioneBifasica).equals(activity.insulinCena)
                || activity.getString(R.string.SeleccioneBasal).equals(activity.basalInsulin) || activity.getString(R.string.SeleccioneRapidas).equals(activity.rapidInsulin)) {
            // Reached when any of the five spinner values still equals its prompt string, so by
            // the time the split below runs every insulin choice is a real selection.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.SpinnerProblema), Toast.LENGTH_SHORT).show();
            return;
        }

        // Split each meal's biphasic dose into its basal and rapid parts
        if(activity.getString(R.string.BifasicaDesconocida).equalsIgnoreCase(activity.insulinDesayuno)) {
            // The unknown-mixture choice gives zero for both parts, so that meal adds nothing to
            // the basal total and gets no rapid dose; a name matching none of these branches
            // leaves the meal's fields at their previous values.
            activity.desayunoBasal = 0;
            activity.desayunoDose = 0;
        } else if("50% NPL/50% Lispro (Humalog Mix 50)".equalsIgnoreCase(activity.insulinDesayuno)) {
            // Basal part is units × basal fraction × 0.8 and rapid part is units × rapid fraction;
            // for example 20 units of a 50/50 mix give 20 × 0.5 × 0.8 = 8 basal and 20 × 0.5 = 10
            // rapid. Matching ignores case but otherwise needs the exact spinner text, spacing
            // included.
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.5 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.5;
        } else if("75% NPL/25% Lispro (Humalog Mix 25)".equalsIgnoreCase(activity.insulinDesayuno)) {
            // For 75/25, 20 units give 20 × 0.75 × 0.8 = 12 basal and 20 × 0.25 = 5 rapid.
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.75 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.25;
        }else if("70% NPH/30% Aspart (Novomix 30)".equalsIgnoreCase(activity.insulinDesayuno)) {
            // A 70/30 split, the same factors as the Mixtard branch below.
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.7 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.3;
        } else if("50%NPH/50% Aspart (Novomix 50)".equalsIgnoreCase(activity.insulinDesayuno)) {
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.5 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.5;
        } else if("30% NPH/ 70% Aspart (Novomix 70)".equalsIgnoreCase(activity.insulinDesayuno)) {
            // Here the rapid fraction is the larger one: 10 units give 10 × 0.3 × 0.8 = 2.4 basal
            // and 10 × 0.7 = 7 rapid.
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.3 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.7;
        } else if("70% NPH/30% Regular (Mixtard 30)".equalsIgnoreCase(activity.insulinDesayuno)) {
            activity.desayunoBasal = Double.parseDouble(desayunoField.getText().toString()) * 0.7 * 0.8;
            activity.desayunoDose = Double.parseDouble(desayunoField.getText().toString()) * 0.3;
        }



        // Same mixture table applied to the lunch field; each meal is matched on its own
        // selection, so the three meals may use different mixtures.
        if(activity.getString(R.string.BifasicaDesconocida).equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = 0;
            activity.almuerzoDose = 0;
        } else if("50% NPL/50% Lispro (Humalog Mix 50)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.5 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.5;
        } else if("75% NPL/25% Lispro (Humalog Mix 25)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.75 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.25;
        }else if("70% NPH/30% Aspart (Novomix 30)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.7 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.3;
        } else if("50%NPH/50% Aspart (Novomix 50)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.5 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.5;
        } else if("30% NPH/ 70% Aspart (Novomix 70)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.3 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.7;
        } else if("70% NPH/30% Regular (Mixtard 30)".equalsIgnoreCase(activity.insulinAlmuerzo)) {
            activity.almuerzoBasal = Double.parseDouble(almuerzoField.getText().toString()) * 0.7 * 0.8;
            activity.almuerzoDose = Double.parseDouble(almuerzoField.getText().toString()) * 0.3;
        }



        // Same mixture table applied to the dinner field and insulinCena.
        if(activity.getString(R.string.BifasicaDesconocida).equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = 0;
            activity.cenaDose = 0;
        } else if("50% NPL/50% Lispro (Humalog Mix 50)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.5 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.5;
        } else if("75% NPL/25% Lispro (Humalog Mix 25)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.75 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.25;
        }else if("70% NPH/30% Aspart (Novomix 30)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.7 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.3;
        } else if("50%NPH/50% Aspart (Novomix 50)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.5 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.5;
        } else if("30% NPH/ 70% Aspart (Novomix 70)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.3 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.7;
        } else if("70% NPH/30% Regular (Mixtard 30)".equalsIgnoreCase(activity.insulinCena)) {
            activity.cenaBasal = Double.parseDouble(cenaField.getText().toString()) * 0.7 * 0.8;
            activity.cenaDose = Double.parseDouble(cenaField.getText().toString()) * 0.3;
        }

        // The total basal dose is the sum of the basal parts of each meal.
        activity.basalDose = activity.desayunoBasal + activity.almuerzoBasal + activity.cenaBasal;
        // Adjust the basal dose depending on the basal insulin.
        if ("Detemir (Levemir\u00ae)".equals(activity.basalInsulin))
            activity.basalDose *= 1.2;
        else if ("Glargina U300 (Toujeo\u00ae)".equals(activity.basalInsulin))
            activity.basalDose *= 1.1;
        else if ("Degludec (Tresiba\u00ae)".equals(activity.basalInsulin))
            activity.basalDose *= 0.8;
        // If the patient needs corticoids increase the doses by 15% or 20%.
        if ("Mono".equals(activity.corticoidUse)) {
            // The corticoid factor is applied after the basal-insulin factor and also scales all
            // three rapid doses; for example a 10-unit basal sum with Detemir and Multi becomes 10
            // × 1.2 × 1.2 = 14.4.
            activity.basalDose *= 1.15;
            activity.desayunoDose *= 1.15;
            activity.almuerzoDose *= 1.15;
            activity.cenaDose *= 1.15;
        }
        // Mono and Multi are tested by separate ifs, but corticoidUse holds one string, so at most
        // one factor applies.
        if ("Multi".equals(activity.corticoidUse)) {
            activity.basalDose *= 1.2;
            activity.desayunoDose *= 1.2;
            activity.almuerzoDose *= 1.2;
            activity.cenaDose *= 1.2;
        }

        Intent intent;
        // mealTaken only chooses which result screen opens; the extras put below are the same for
        // both.
        if (activity.mealTaken)
            intent = new Intent(activity, a5_pauta_calculada.class);
        else
            intent = new Intent(activity, a5_pauta_calculada_no_oral.class);
        // The insulin names are passed on unchanged so the result screen can label the doses.
        intent.putExtra("NombreInsulina", activity.basalInsulin);
        intent.putExtra("NombreInsulinaRapidas", activity.rapidInsulin);
        // Doses are sent unrounded as decimal strings from String.valueOf, so the receiving screen
        // has to parse them back.
        intent.putExtra("txtBasal", String.valueOf(activity.basalDose));
        intent.putExtra("txtDesayuno", String.valueOf(activity.desayunoDose));
        intent.putExtra("txtAlmuerzo", String.valueOf(activity.almuerzoDose));
        intent.putExtra("txtCena", String.valueOf(activity.cenaDose));
        intent.putExtra("DM", activity.dmType);
        // Weight and age are forwarded as strings, as the earlier screens sent them.
        intent.putExtra("Peso", String.valueOf(activity.weight));
        intent.putExtra("Edad", String.valueOf(activity.age));
        intent.putExtra("Renal", activity.renalDisease);
        intent.putExtra("Corticoides", activity.corticoidUse);
        // True marks these doses as coming from a regimen the user entered, whereas the
        // weight-based calculators in this document send false.
        intent.putExtra("PautaConocida", String.valueOf(true));
        activity.startActivity(intent);
    }
}
