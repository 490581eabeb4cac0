package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Click listener of {@link a4_DM2}.
 * Depending on the checked option it opens the next screen, computes an initial insulin regimen
 * or shows an additional section.
 */
class Dm2Section implements View.OnClickListener {
    /** Reference to the parent Activity. */
    final a4_DM2 activity;
    /** Option that opens the good-control screen */
    final RadioButton unknownRadio;
    /** Option that opens the good-control screen */
    final RadioButton dietRadio;
    /** Option that opens the control-check screen */
    final RadioButton hniRadio;
    /** Option that computes an initial regimen */
    final RadioButton hniBasalRadio;
    /** Option that shows {@link #pautaLayout} */
    final RadioButton multipleDosesRadio;
    /** Section made visible by {@link #multipleDosesRadio} */
    final LinearLayout pautaLayout;
    /** Gets a {@link Dm2OptionsListener} when the section is shown */
    final ImageButton pautaYesButton;
    /**
     * Not read in this class; the listeners created in onClick get this object and can reach it.
     */
    final LinearLayout optionsLayout;
    /**
     * Not read in this class; the listeners created in onClick get this object and can reach it.
     */
    final Button pautaButton;
    /**
     * Not read in this class; the listeners created in onClick get this object and can reach it.
     */
    final Button bifasicaButton;
    /** Gets a {@link Dm2CalculateListener} when the section is shown */
    final ImageButton pautaNoButton;
    /**
     * Not read in this class; the listeners created in onClick get this object and can reach it.
     */
    final Button continueButton;

    /**
     * Constructor for the Dm2Section class.
     * Stores the parent activity and the views this listener reads or updates.
     */
    Dm2Section(a4_DM2 activity, RadioButton unknownRadio, RadioButton dietRadio, RadioButton hniRadio, RadioButton hniBasalRadio,
              RadioButton multipleDosesRadio, LinearLayout pautaLayout, ImageButton pautaYesButton, LinearLayout optionsLayout, Button pautaButton,
              Button bifasicaButton, ImageButton pautaNoButton, Button continueButton) {
        this.activity = activity;
        this.unknownRadio = unknownRadio;
        this.dietRadio = dietRadio;
        this.hniRadio = hniRadio;
        this.hniBasalRadio = hniBasalRadio;
        this.multipleDosesRadio = multipleDosesRadio;
        this.pautaLayout = pautaLayout;
        this.pautaYesButton = pautaYesButton;
        this.optionsLayout = optionsLayout;
        this.pautaButton = pautaButton;
        this.bifasicaButton = bifasicaButton;
        this.pautaNoButton = pautaNoButton;
        this.continueButton = continueButton;
    }

    /**
     * Handles the onclick event for the parent Activity.
     * @param view the view that was clicked, used to execute the corresponding action.
     */
    @Override
    public void onClick(View view) {
        // Each option has its own if, not else-if, so the code itself does not make the branches
        // exclusive. Only the radio buttons' grouping does that.
        if (unknownRadio.isChecked() || dietRadio.isChecked()) {
            Intent intentGoodControl = new Intent(activity, a6_buen_control.class);
            // Numbers and booleans go out as strings via String.valueOf, so the receiving screen
            // has to parse them back.
            intentGoodControl.putExtra("DM", "DM2");
            intentGoodControl.putExtra("Peso", String.valueOf(activity.weight));
            intentGoodControl.putExtra("Edad", String.valueOf(activity.age));
            intentGoodControl.putExtra("Ingesta", String.valueOf(activity.mealIntake));
            intentGoodControl.putExtra("BuenControl", String.valueOf(true));
            // The renal and corticoid values are passed on unchanged, including null if they were
            // never set.
            intentGoodControl.putExtra("Renal", activity.renalCondition);
            intentGoodControl.putExtra("Corticoides", activity.corticoidTreatment);
            activity.startActivity(intentGoodControl);
        }
        if (hniRadio.isChecked()) {
            Intent intentCheckControl = new Intent(activity, a6_averiguar_control.class);
            intentCheckControl.putExtra("Edad", String.valueOf(activity.age));
            intentCheckControl.putExtra("Peso", String.valueOf(activity.weight));
            intentCheckControl.putExtra("Ingesta", String.valueOf(activity.mealIntake));
            intentCheckControl.putExtra("Renal", activity.renalCondition);
            intentCheckControl.putExtra("Corticoides", activity.corticoidTreatment);
            activity.startActivity(intentCheckControl);
        }
        if (hniBasalRadio.isChecked()){
            // Total dose from the weight, adjusted for renal function and corticoids, then split into basal and meal doses
            activity.totalDose = (activity.weight <= 90) ? activity.weight * 0.3 : activity.weight * 0.4;
            // At most one of the Renal2 or Renal3 factors can apply, since the value matches only
            // one string. For example, 24 * 0.75 = 18.
            if ("Renal2".equals(activity.renalCondition)) {
                activity.totalDose = activity.totalDose * 0.75;
            }
            if ("Renal3".equals(activity.renalCondition)) {
                activity.totalDose = activity.totalDose * 0.5;
            }
            // The corticoid factor is applied after the renal one. For example, 80 kg with Renal2
            // and Multi gives 24 * 0.75 * 1.2 = 21.6.
            if ("Mono".equals(activity.corticoidTreatment)) {
                activity.totalDose = activity.totalDose * 1.15;
            }
            if ("Multi".equals(activity.corticoidTreatment)) {
                activity.totalDose = activity.totalDose * 1.2;
            }
            // Half of the total goes to basalDose, cut by 20% when mealIntake is false. From 24
            // units that is 12, or 9.6.
            activity.basalDose = activity.mealIntake ? activity.totalDose / 2 : (activity.totalDose / 2) * 0.8;
            // The other half is always split 30/40/30, whatever mealIntake is. From 24 units that
            // is 3.6, 4.8 and 3.6, sent as txtDesayuno, txtAlmuerzo and txtCena.
            activity.breakfastDose = (activity.totalDose / 2) * 0.3;
            activity.lunchDose = (activity.totalDose / 2) * 0.4;
            activity.dinnerDose = (activity.totalDose / 2) * 0.3;
            Intent intentInsertPauta = new Intent(activity, a5_insertar_pauta.class);
            intentInsertPauta.putExtra("Ingesta", String.valueOf(activity.mealIntake));
            intentInsertPauta.putExtra("txtBasal", String.valueOf(activity.basalDose));
            intentInsertPauta.putExtra("txtDesayuno", String.valueOf(activity.breakfastDose));
            intentInsertPauta.putExtra("txtAlmuerzo", String.valueOf(activity.lunchDose));
            intentInsertPauta.putExtra("txtCena", String.valueOf(activity.dinnerDose));
            intentInsertPauta.putExtra("DM", "DM2");
            intentInsertPauta.putExtra("Peso", String.valueOf(activity.weight));
            intentInsertPauta.putExtra("Edad", String.valueOf(activity.age));
            intentInsertPauta.putExtra("Renal", activity.renalCondition);
            intentInsertPauta.putExtra("Corticoides", activity.corticoidTreatment);
            // False here marks the regimen as computed by this screen rather than entered by the
            // user.
            intentInsertPauta.putExtra("PautaConocida", String.valueOf(false));
            activity.startActivity(intentInsertPauta);
        }
        if (multipleDosesRadio.isChecked()){
            // Each click that finds this option checked attaches new listeners, replacing the
            // earlier ones.
            pautaLayout.setVisibility(View.VISIBLE);
            pautaYesButton.setOnClickListener(new Dm2OptionsListener(this));
            pautaNoButton.setOnClickListener(new Dm2CalculateListener(this));
        }
    }
}
