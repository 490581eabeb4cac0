/*
 * Robolectric tests that walk the patient-data, DM1, DM2, control-check and good-control screens
 * through their buttons. They check which screen opens next, which extras travel with it, and the
 * worked-out doses in basal, breakfast, lunch, dinner order. Each case is picked so its weight,
 * renal band, corticoids and intake trace to the expected numbers. Some tests change the default
 * locale to reach language-specific buttons, so the locale saved at construction is put back after
 * every test.
 */
package tornelin.tornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tornelin.tornelin.Screens.*;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * Captured when each test instance is created, before any test body can change it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Without this restore, a Spanish or English locale set by one test would carry into later
        // tests and change which buttons are visible.
        Locale.setDefault(locale);
    }

    private static void check(android.app.Activity activity, int... ids) {
        for (int id : ids) {
            ((RadioButton) activity.findViewById(id)).setChecked(true);
        }
    }

    /**
     * Fills age and weight, checks the given options and taps continue on a fresh a3_info. It
     * returns the screen so the test can read what it started.
     */
    private static a3_info patient(String age, String weight, int... checked) {
        a3_info info = start(a3_info.class);
        type(info, R.id.txtEdad, age);
        type(info, R.id.txtPeso, weight);
        check(info, checked);
        tap(info, R.id.btnContinuar);
        return info;
    }

    @Test
    public void patientDataWithoutKnownDiabetesWorksOutTheRegimen() {
        // With corticoids 80 kg gives 0.4 × 80 = 32, Renal2 cuts that to 24, and oral intake keeps
        // basal at half: 12, then 3.6, 4.8 and 3.6.
        a3_info info = patient("45", "80", R.id.radioDMMeta, R.id.radioOral, R.id.radioRenal2, R.id.radioMono);
        Intent intent = next(info);
        assertEquals(".a5_insertar_pauta", intent.getComponent().getShortClassName());
        assertDoses(intent, 12.0, 3.6, 4.8, 3.6);
        assertEquals("DMMeta", intent.getStringExtra("DM"));
        assertEquals("false", intent.getStringExtra("PautaConocida"));
        assertEquals("45", intent.getStringExtra("Edad"));
        assertEquals("Mono", intent.getStringExtra("Corticoides"));
    }

    @Test
    public void patientDataOpensTheDiabetesTypeScreenWithThePatientExtras() {
        // No corticoid option is checked, so the label falls back to Sin. Absoluta is checked, so
        // Ingesta comes out false, and the weight keeps its decimal as 70.5.
        Intent dm1 = next(patient("45", "70.5", R.id.radioDM1, R.id.radioAbsoluta, R.id.radioRenal3));
        assertEquals(".a4_DM1", dm1.getComponent().getShortClassName());
        assertEquals("45", dm1.getStringExtra("Edad"));
        assertEquals("70.5", dm1.getStringExtra("Peso"));
        assertEquals("false", dm1.getStringExtra("Ingesta"));
        assertEquals("Renal3", dm1.getStringExtra("Renal"));
        assertEquals("Sin", dm1.getStringExtra("Corticoides"));
        // Oral is not checked here yet Ingesta is expected true, so Oral must start checked on the
        // form.
        Intent dm2 = next(patient("60", "90", R.id.radioDM2, R.id.radioRenal4, R.id.radioMulti));
        assertEquals(".a4_DM2", dm2.getComponent().getShortClassName());
        assertEquals("true", dm2.getStringExtra("Ingesta"));
        assertEquals("Renal4", dm2.getStringExtra("Renal"));
        assertEquals("Multi", dm2.getStringExtra("Corticoides"));
    }

    @Test
    public void blankAgeOrWeightShowsTheProblemAndOpensNothing() {
        // A whitespace age fails like an empty one, even with a diabetes type checked.
        a3_info info = patient(" ", "80", R.id.radioDM1);
        assertEquals(info.getString(R.string.DatosProblema), ShadowToast.getTextOfLatestToast());
        assertNull(next(info));
        assertNull(next(patient("45", "", R.id.radioDM2)));
    }

    @Test
    public void patientDataHelpIconsAndNavigation() {
        a3_info info = start(a3_info.class);
        tap(info, R.id.imageInterrogacionDM);
        assertEquals(info.getString(R.string.TipoDM), dialogTitle());
        tap(info, R.id.imageInterrogacionRenal);
        assertEquals(info.getString(R.string.FuncionRenal), dialogTitle());
        tap(info, R.id.imageInterrogacionCorticoides);
        assertEquals(info.getString(R.string.CorticoidesInterrogacion), dialogMessage());
        nav(info);
        assertEquals(".a2_inicio", nextScreen(info));
    }

    /** The regimen worked out from the weight: 0.3 up to 90 kg, 0.4 above, 0.4 / 0.5 with corticoids, renal factors, intake. */
    @Test
    public void unknownDiabetesRegimenRules() {
        // Exactly 90 kg still uses 0.3, so a total of 27 gives 13.5 basal. At 100 kg the 0.4
        // factor gives 40, and Renal4 changes nothing. The last case gets 50 from Multi, halved by
        // Renal3 to 25, and no intake cuts basal to 12.5 × 0.8 = 10.
        assertDoses(next(patient("45", "90", R.id.radioDMMeta, R.id.radioOral, R.id.radioRenal1)), 13.5, 4.05, 5.4, 4.05);
        assertDoses(next(patient("45", "100", R.id.radioDMMeta, R.id.radioOral, R.id.radioRenal4)), 20.0, 6.0, 8.0, 6.0);
        assertDoses(next(patient("45", "100", R.id.radioDMMeta, R.id.radioAbsoluta, R.id.radioRenal3, R.id.radioMulti)), 10.0, 3.75, 5.0, 3.75);
    }

    @Test
    public void dm1DebutInSpanishWorksOutTheWeightBasedDoses() {
        // Under the Spanish locale the English yes button is hidden, and the Spanish one starts
        // the debut path.
        Locale.setDefault(new Locale("es", "ES"));
        a4_DM1 dm1 = start(a4_DM1.class, PATIENT);
        assertEquals(View.GONE, dm1.findViewById(R.id.btnDebutYes).getVisibility());
        tap(dm1, R.id.btnDebutSi);
        Intent intent = next(dm1);
        assertEquals(".a5_insertar_pauta", intent.getComponent().getShortClassName());
        // A debut for the shared 70 kg patient expects 17.5 basal, half of 0.5 × 70, with 30 % and
        // 40 % of that half for breakfast and lunch.
        assertDoses(intent, 17.5, 5.25, 7.0, 5.25);
        assertEquals("false", intent.getStringExtra("PautaConocida"));
        assertEquals("DM1", intent.getStringExtra("DM"));
        assertEquals(View.GONE, dm1.findViewById(R.id.layoutDebut).getVisibility());
    }

    @Test
    public void dm1RegimenQuestionInEnglish() {
        // Under the English locale the Spanish button is hidden, and the no-debut path offers the
        // regimen question.
        Locale.setDefault(Locale.US);
        a4_DM1 dm1 = start(a4_DM1.class, PATIENT);
        assertEquals(View.GONE, dm1.findViewById(R.id.btnDebutSi).getVisibility());
        tap(dm1, R.id.btnDebutNo);
        assertEquals(View.VISIBLE, dm1.findViewById(R.id.layoutDebutNo).getVisibility());
        assertEquals(View.GONE, dm1.findViewById(R.id.layoutDebut).getVisibility());
        // Not knowing the regimen gives the same weight-based doses as a debut.
        tap(dm1, R.id.btnPautaNo);
        assertDoses(next(dm1), 17.5, 5.25, 7.0, 5.25);

        // The same screen is reused: yes is answered again before each of the two regimen types,
        // because picking one hides the choice.
        tap(dm1, R.id.btnPautaYes);
        assertEquals(View.VISIBLE, dm1.findViewById(R.id.layoutBolusBifasica).getVisibility());
        tap(dm1, R.id.btnBasalBolus);
        Intent known = next(dm1);
        assertEquals(".a5_insertar_pauta", known.getComponent().getShortClassName());
        assertEquals("true", known.getStringExtra("PautaConocida"));
        tap(dm1, R.id.btnPautaYes);
        tap(dm1, R.id.btnBifasica);
        Intent biphasic = next(dm1);
        assertEquals(".a7_bifasica", biphasic.getComponent().getShortClassName());
        assertEquals("DM1", biphasic.getStringExtra("DM"));
        nav(dm1);
        assertEquals(".a3_info", nextScreen(dm1));
    }

    /** DM1: 0.5 × weight, × 0.75 (Renal2) or 0.5 (Renal3), × 1.15 (Mono) or 1.2 (Multi); basal × 0.8 without intake. */
    @Test
    public void dm1DoseRules() {
        // 0.5 × 80 = 40, × 0.75 for Renal2 and × 1.2 for Multi gives 36. Half is 18, no intake
        // cuts basal to 14.4, and the meals use the uncut half: 5.4 and 7.2.
        a4_DM1 dm1 = start(a4_DM1.class, "Ingesta", "false", "Peso", "80", "Edad", "50", "Renal", "Renal2", "Corticoides", "Multi");
        tap(dm1, R.id.btnDebutNo);
        tap(dm1, R.id.btnPautaNo);
        assertDoses(next(dm1), 14.4, 5.4, 7.2, 5.4);
        // With Renal3 and Mono, 40 × 0.5 × 1.15 = 23, and intake leaves basal at 11.5.
        dm1 = start(a4_DM1.class, "Ingesta", "true", "Peso", "80", "Edad", "50", "Renal", "Renal3", "Corticoides", "Mono");
        tap(dm1, R.id.btnDebutNo);
        tap(dm1, R.id.btnPautaNo);
        assertDoses(next(dm1), 23.0 / 2, 23.0 / 2 * 0.3, 23.0 / 2 * 0.4, 23.0 / 2 * 0.3);
    }

    @Test
    public void dm2TreatmentChoiceDecidesTheNextScreen() {
        // One DM2 screen is reused while the treatment radio changes, and each tap of continue is
        // checked before the next option is chosen.
        String[] patient = {"Ingesta", "true", "Peso", "80", "Edad", "50", "Renal", "Renal2", "Corticoides", "Mono"};
        a4_DM2 dm2 = start(a4_DM2.class, patient);
        // An unknown treatment and diet alone both lead to the good-control table.
        check(dm2, R.id.radioDesconocido);
        tap(dm2, R.id.btnContinuar);
        assertEquals(".a6_buen_control", nextScreen(dm2));
        check(dm2, R.id.radioDieta);
        tap(dm2, R.id.btnContinuar);
        assertEquals(".a6_buen_control", nextScreen(dm2));
        // Non-insulin treatment leads to the control check and forwards the patient data, such as
        // the age.
        check(dm2, R.id.radioHNI);
        tap(dm2, R.id.btnContinuar);
        Intent control = next(dm2);
        assertEquals(".a6_averiguar_control", control.getComponent().getShortClassName());
        assertEquals("50", control.getStringExtra("Edad"));
        // With basal added, the regimen is worked out at once: a total of 20.7 for this 80 kg Mono
        // Renal2 patient, so basal is 10.35.
        check(dm2, R.id.radioHNIBasal);
        tap(dm2, R.id.btnContinuar);
        Intent regimen = next(dm2);
        assertEquals(".a5_insertar_pauta", regimen.getComponent().getShortClassName());
        assertDoses(regimen, 10.35, 20.7 / 2 * 0.3, 20.7 / 2 * 0.4, 20.7 / 2 * 0.3);
        tap(dm2, R.id.imageInterrogacionTratamiento);
        assertEquals(dm2.getString(R.string.Tratamiento), dialogTitle());
        nav(dm2);
        assertEquals(".a3_info", nextScreen(dm2));
    }

    @Test
    public void dm2MultipleDosesAsksForTheRegimen() {
        Locale.setDefault(new Locale("es", "ES"));
        a4_DM2 dm2 = start(a4_DM2.class, "Ingesta", "true", "Peso", "80", "Edad", "50", "Renal", "Renal2", "Corticoides", "Mono");
        // Multiple doses first show the regimen question instead of leaving the screen.
        check(dm2, R.id.radioMultiples);
        tap(dm2, R.id.btnContinuar);
        assertEquals(View.VISIBLE, dm2.findViewById(R.id.layoutPauta).getVisibility());
        tap(dm2, R.id.btnPautaNo);
        Intent calculated = next(dm2);
        assertEquals(".a5_insertar_pauta", calculated.getComponent().getShortClassName());
        // Here the total is 27.6, larger than the 20.7 of the basal-added case for the same
        // patient.
        assertDoses(calculated, 13.8, 27.6 / 2 * 0.3, 27.6 / 2 * 0.4, 27.6 / 2 * 0.3);
        assertEquals("true", calculated.getStringExtra("Ingesta"));
        assertEquals("DM2", calculated.getStringExtra("DM"));
        // Answering hides the question again, and the later yes hides the bolus or biphasic choice
        // once one is picked.
        assertEquals(View.GONE, dm2.findViewById(R.id.layoutPauta).getVisibility());

        tap(dm2, R.id.btnPautaSi);
        assertEquals(View.VISIBLE, dm2.findViewById(R.id.layoutBolusBifasica).getVisibility());
        tap(dm2, R.id.btnBasalBolus);
        Intent known = next(dm2);
        assertEquals("true", known.getStringExtra("PautaConocida"));
        assertEquals("DM2", known.getStringExtra("DM"));
        tap(dm2, R.id.btnPautaSi);
        tap(dm2, R.id.btnBifasica);
        Intent biphasic = next(dm2);
        assertEquals(".a7_bifasica", biphasic.getComponent().getShortClassName());
        assertEquals("DM2", biphasic.getStringExtra("DM"));
        assertEquals(View.GONE, dm2.findViewById(R.id.layoutBolusBifasica).getVisibility());
    }

    /**
     * Starts a6_averiguar_control for a patient with intake, Renal1 and no corticoids. It picks an
     * HbA1c spinner position and sets the low-glucose radio before tapping continue.
     */
    private static Intent control(String age, String weight, int hba1c, boolean lowGlucose) {
        a6_averiguar_control screen = start(a6_averiguar_control.class,
                "Ingesta", "true", "Peso", weight, "Edad", age, "Renal", "Renal1", "Corticoides", "Sin");
        choose(screen, R.id.spinnerHbA1c, hba1c);
        ((RadioButton) screen.findViewById(R.id.radioMenor)).setChecked(lowGlucose);
        tap(screen, R.id.btnContinuar);
        return next(screen);
    }

    @Test
    public void checkControlPicksTheTableOrARegimen() {
        // Position 1 with low glucose counts as controlled for a 50-year-old. Position 3 works out
        // 0.3 × 80 = 24, so basal is 12.
        assertEquals(".a6_buen_control", control("50", "80", 1, true).getComponent().getShortClassName());
        Intent regimen = control("50", "80", 3, true);
        assertEquals(".a5_insertar_pauta", regimen.getComponent().getShortClassName());
        assertDoses(regimen, 12.0, 3.6, 4.8, 3.6);
        assertEquals("DM2", regimen.getStringExtra("DM"));

        // Navigating back reopens a4_DM2 with the patient extras carried along.
        a6_averiguar_control screen = start(a6_averiguar_control.class, PATIENT);
        nav(screen);
        Intent back = next(screen);
        assertEquals(".a4_DM2", back.getComponent().getShortClassName());
        assertEquals("70.0", back.getStringExtra("Peso"));
        assertEquals("45", back.getStringExtra("Edad"));
    }

    /** HbA1c 7-8 % counts as controlled only over 70 years; without the low glucose the regimen is worked out. */
    @Test
    public void controlRules() {
        // Age 70 is not over 70, so position 2 still gives a regimen; 71 switches it to the table.
        assertEquals(".a5_insertar_pauta", control("70", "80", 2, true).getComponent().getShortClassName());
        assertEquals(".a6_buen_control", control("71", "80", 2, true).getComponent().getShortClassName());
        assertEquals(".a6_buen_control", control("50", "80", 0, true).getComponent().getShortClassName());
        assertEquals(".a5_insertar_pauta", control("50", "80", 1, false).getComponent().getShortClassName());
        // Above 90 kg the factor becomes 0.4: 91 kg gives 36.4, so basal is 18.2.
        assertDoses(control("50", "91", 3, true), 18.2, 0.4 * 91 / 2 * 0.3, 0.4 * 91 / 2 * 0.4, 0.4 * 91 / 2 * 0.3);
    }

    /**
     * Starts the good-control table for a patient who differs from the others only by weight.
     */
    private static a6_buen_control goodControl(String weight) {
        return start(a6_buen_control.class, "Ingesta", "true", "Peso", weight, "Edad", "45", "Renal", "Renal1", "Corticoides", "Sin");
    }

    @Test
    public void goodControlShowsTheTableForTheWeight() {
        a6_buen_control screen = goodControl("70");
        // 70 kg falls in table B, whose txtMas349_1 row reads +8 UI.
        assertEquals(screen.getString(R.string.PautaBKg), text(screen, R.id.txtPauta_1));
        assertEquals("+8 UI", text(screen, R.id.txtMas349_1));
        tap(screen, R.id.imageInterrogacionFiasp);
        assertEquals(screen.getString(R.string.IRapida2), dialogTitle());
        nav(screen);
        Intent back = next(screen);
        assertEquals(".a4_DM2", back.getComponent().getShortClassName());
        assertEquals("70.0", back.getStringExtra("Peso"));
        assertEquals("true", back.getStringExtra("Ingesta"));
    }

    /** Under 60 kg table A, 60 to 80 kg table B, over 80 kg table C. */
    @Test
    public void goodControlWeightBoundaries() {
        // The four weights straddle both edges, and table C also changes the txtMenor80_1 row to
        // -2 UI.
        a6_buen_control screen = goodControl("59.9");
        assertEquals(screen.getString(R.string.PautaAKg), text(screen, R.id.txtPauta_1));
        assertEquals("+5 UI", text(screen, R.id.txtMas349_1));
        assertEquals(screen.getString(R.string.PautaBKg), text(goodControl("60"), R.id.txtPauta_1));
        assertEquals(screen.getString(R.string.PautaBKg), text(goodControl("80"), R.id.txtPauta_1));
        screen = goodControl("80.5");
        assertEquals(screen.getString(R.string.PautaCKg), text(screen, R.id.txtPauta_1));
        assertEquals("-2 UI", text(screen, R.id.txtMenor80_1));
        assertEquals("+12 UI", text(screen, R.id.txtMas349_1));
    }
}
