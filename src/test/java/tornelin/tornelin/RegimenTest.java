/*
 * Robolectric tests for the regimen screens: a5_insertar_pauta collects a basal insulin and doses,
 * then hands them to a5_pauta_calculada or a5_pauta_calculada_no_oral, which show whole-number
 * doses, a total, a factor, a dose table and an alternative basal. Each test builds its screen
 * from string extras through Screens.start, acts with tap, type, choose and nav, and checks either
 * the next started intent or the text now on screen. doses() supplies the extras for the input
 * screen and result() those for the result screens, so every expected number below traces back to
 * those fixed values.
 */
package tornelin.tornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tornelin.tornelin.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegimenTest {
    /**
     * Positions in the basal spinners, passed to choose; position 0 counts as no choice, as the
     * spinner-problem toasts below show.
     */
    private static final int LANTUS = 1, LEVEMIR = 3, TOUJEO = 4, TRESIBA = 5;

    /**
     * Only the type of diabetes, the intake flag and the known-regimen flag vary; weight 70.0, age
     * 45 and the doses 17.5, 5.25, 7.0 and 5.25, a total of 35, are fixed.
     */
    private static String[] doses(String dm, String ingesta, String known) {
        return new String[] {"DM", dm, "Ingesta", ingesta, "Peso", "70.0", "Edad", "45", "Renal", "Renal1", "Corticoides", "Sin",
            "PautaConocida", known, "txtBasal", "17.5", "txtDesayuno", "5.25", "txtAlmuerzo", "7.0", "txtCena", "5.25"};
    }

    @Test
    public void insertRegimenWithCalculatedDosesOpensTheResultForTheIntake() {
        // Without a known regimen only the basal-name layout is shown and the basal-and-rapid
        // input layout is gone.
        a5_insertar_pauta screen = start(a5_insertar_pauta.class, doses("DM1", "true", "false"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutInsertarNombreBasal).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutInsertarBasalRapida).getVisibility());
        choose(screen, R.id.spinnerBasal1, LANTUS);
        tap(screen, R.id.btnContinuar);
        // The doses leave as the same strings that came in, unlike typed doses of a known regimen,
        // which come back reformatted.
        Intent result = next(screen);
        assertEquals(".a5_pauta_calculada", result.getComponent().getShortClassName());
        assertEquals(screen.getString(R.string.BasalLantus), result.getStringExtra("NombreInsulina"));
        assertEquals("17.5", result.getStringExtra("txtBasal"));
        assertEquals("5.25", result.getStringExtra("txtDesayuno"));
        assertEquals("7.0", result.getStringExtra("txtAlmuerzo"));
        assertEquals("5.25", result.getStringExtra("txtCena"));
        assertEquals("DM1", result.getStringExtra("DM"));

        // DM2 without intake goes to the no-oral result screen instead; only the target is checked
        // here.
        screen = start(a5_insertar_pauta.class, doses("DM2", "false", "false"));
        choose(screen, R.id.spinnerBasal1, TRESIBA);
        tap(screen, R.id.btnContinuar);
        assertEquals(".a5_pauta_calculada_no_oral", nextScreen(screen));
    }

    @Test
    public void insertKnownRegimenSendsTheTypedDoses() {
        // A known regimen flips the two layouts, so the doses are typed rather than taken from the
        // extras.
        a5_insertar_pauta screen = start(a5_insertar_pauta.class, doses("DM2", "true", "true"));
        assertEquals(View.GONE, screen.findViewById(R.id.layoutInsertarNombreBasal).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutInsertarBasalRapida).getVisibility());
        choose(screen, R.id.spinnerBasal2, LEVEMIR);
        type(screen, R.id.txtBasal, "20");
        type(screen, R.id.txtDesayuno, "6");
        type(screen, R.id.txtAlmuerzo, "8");
        // Dinner is still empty, so this tap shows the data-problem toast and starts nothing.
        tap(screen, R.id.btnContinuar);
        assertEquals(screen.getString(R.string.DatosProblema), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        type(screen, R.id.txtCena, "4");
        tap(screen, R.id.btnContinuar);
        Intent result = next(screen);
        assertEquals(".a5_pauta_calculada", result.getComponent().getShortClassName());
        // Typed 20 comes back as 20.0, the text of a double, so every field is sent in that form.
        assertEquals("20.0", result.getStringExtra("txtBasal"));
        assertEquals("6.0", result.getStringExtra("txtDesayuno"));
        assertEquals("8.0", result.getStringExtra("txtAlmuerzo"));
        assertEquals("4.0", result.getStringExtra("txtCena"));
        assertEquals("true", result.getStringExtra("PautaConocida"));
    }

    @Test
    public void insertRegimenPlaceholderHelpAndNavigation() {
        a5_insertar_pauta screen = start(a5_insertar_pauta.class, doses("DMMeta", "true", "false"));
        // No basal has been chosen yet, so continuing shows the spinner-problem toast and starts
        // nothing.
        tap(screen, R.id.btnContinuar);
        assertEquals(screen.getString(R.string.SpinnerProblema), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // Each help icon opens a dialog; dialogTitle and dialogMessage read only the newest one,
        // so each check must follow its own tap.
        tap(screen, R.id.imageInterrogacionFiasp);
        assertEquals(screen.getString(R.string.IRapida2), dialogTitle());
        tap(screen, R.id.imageBasalInterrogacion);
        assertEquals(screen.getString(R.string.IntroduzcaBasalInterrogacion2), dialogMessage());
        tap(screen, R.id.imageBasalInterrogacion2);
        assertEquals(screen.getString(R.string.BasalDegludec), dialogTitle());
        // Where the back arrow leads depends on the DM extra: DMMeta goes to a3_info, DM1 and DM2
        // to their own a4 screens.
        nav(screen);
        assertEquals(".a3_info", nextScreen(screen));
        screen = start(a5_insertar_pauta.class, doses("DM1", "true", "false"));
        nav(screen);
        assertEquals(".a4_DM1", nextScreen(screen));
        screen = start(a5_insertar_pauta.class, doses("DM2", "true", "false"));
        nav(screen);
        assertEquals(".a4_DM2", nextScreen(screen));
    }

    /**
     * Starts a result screen for a DM2 patient with intake and Aspart as the rapid insulin; doses
     * must hold at least four values, basal, breakfast, lunch and dinner, or indexing fails.
     */
    private static <T extends Activity> T result(Class<T> type, String insulin, String known, String... doses) {
        return start(type, "DM", "DM2", "Ingesta", "true", "Peso", "70.0", "Edad", "45", "Renal", "Renal1", "Corticoides", "Sin",
            "NombreInsulina", insulin, "NombreInsulinaRapidas", "Aspart", "PautaConocida", known,
            "txtBasal", doses[0], "txtDesayuno", doses[1], "txtAlmuerzo", doses[2], "txtCena", doses[3]);
    }

    @Test
    public void resultShowsTheRegimenTotalFactorAndTable() {
        a5_pauta_calculada screen = result(a5_pauta_calculada.class, "Glargina U100 (Lantus\u00ae)", "false", "17.5", "5.25", "7.0", "5.25");
        // 17.5 shows as 17 and 5.25 as 5: doses appear without decimals, and 17.5 is not taken up
        // to 18.
        assertEquals("17", text(screen, R.id.txtBasal));
        assertEquals("5", text(screen, R.id.txtDesayuno));
        assertEquals("7", text(screen, R.id.txtAlmuerzo));
        assertEquals("5", text(screen, R.id.txtCena));
        // Total 17.5 + 5.25 + 7.0 + 5.25 = 35, which falls under 40 and so selects table A.
        assertEquals("35", text(screen, R.id.txtDTI));
        assertEquals("51", text(screen, R.id.txtFSI));
        assertEquals(screen.getString(R.string.PautaAUI), text(screen, R.id.txtPautaSemes));
        assertEquals("Aspart", text(screen, R.id.txtRapidas));
        // With Aspart as the rapid insulin the Fiasp layout is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutFiasp).getVisibility());

        // Switching this 17.5 glargine basal to degludec shows 13 and renames the insulin;
        // position 0 afterwards gives the spinner-problem toast instead of a conversion.
        choose(screen, R.id.spinnerBasalOut, TRESIBA);
        tap(screen, R.id.btnAlternativa);
        assertEquals("13", text(screen, R.id.txtBasal));
        assertEquals(screen.getString(R.string.BasalDegludec), text(screen, R.id.txtNombreInsulina));
        choose(screen, R.id.spinnerBasalOut, 0);
        tap(screen, R.id.btnAlternativa);
        assertEquals(screen.getString(R.string.SpinnerProblema), ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.imageInterrogacionFiasp);
        assertEquals(screen.getString(R.string.IRapida2), dialogTitle());
        tap(screen, R.id.imageBasalInterrogacion);
        assertEquals(screen.getString(R.string.BasalDegludec), dialogTitle());
        // Back goes to a4_DM2, the DM that result() sets, and passes the intake flag on.
        nav(screen);
        Intent back = next(screen);
        assertEquals(".a4_DM2", back.getComponent().getShortClassName());
        assertEquals("true", back.getStringExtra("Ingesta"));
    }

    /** Without a known regimen the basal is scaled for detemir (1.2), glargine U300 (1.1) and degludec (0.8). */
    @Test
    public void resultScalesAnUnknownRegimensBasal() {
        String[] regimen = {"20", "5", "5", "5"};
        // Each row starts from basal 20: 20 × 1.2 = 24, 20 × 1.1 = 22 and 20 × 0.8 = 16.
        assertEquals("24", text(result(a5_pauta_calculada.class, "Detemir (Levemir\u00ae)", "false", regimen), R.id.txtBasal));
        assertEquals("22", text(result(a5_pauta_calculada.class, "Glargina U300 (Toujeo\u00ae)", "false", regimen), R.id.txtBasal));
        assertEquals("16", text(result(a5_pauta_calculada.class, "Degludec (Tresiba\u00ae)", "false", regimen), R.id.txtBasal));
        // With a known regimen the same degludec 20 is left as 20.
        assertEquals("20", text(result(a5_pauta_calculada.class, "Degludec (Tresiba\u00ae)", "true", regimen), R.id.txtBasal));
    }

    @Test
    public void resultWithoutIntakeWorksTheBasalOutFromTheTotal() {
        // Same doses as the intake case, yet the basal shown is 13 rather than 17, while total and
        // factor stay 35 and 51.
        a5_pauta_calculada_no_oral screen = result(a5_pauta_calculada_no_oral.class, "Glargina U100 (Lantus\u00ae)", "false", "17.5", "5.25", "7.0", "5.25");
        assertEquals("13", text(screen, R.id.txtBasal));
        assertEquals("35", text(screen, R.id.txtDTI));
        assertEquals("51", text(screen, R.id.txtFSI));
        assertEquals(screen.getString(R.string.ProtocoloHipoglucemia), text(screen, R.id.txtMenor80Semes));
        // Switching that basal to detemir shows 15.
        choose(screen, R.id.spinnerBasalOut, LEVEMIR);
        tap(screen, R.id.btnAlternativa);
        assertEquals("15", text(screen, R.id.txtBasal));
        tap(screen, R.id.imageBasalInterrogacion);
        assertEquals(screen.getString(R.string.BasalDegludec), dialogTitle());
        nav(screen);
        // This screen sends Ingesta false back even though result() started it with true.
        Intent back = next(screen);
        assertEquals(".a4_DM2", back.getComponent().getShortClassName());
        assertEquals("false", back.getStringExtra("Ingesta"));
    }

    /** Tables: under 40, 40 to 80, over 80; a zero total shows a zero factor. */
    @Test
    public void tableEdgesAndZeroTotal() {
        String lantus = "Glargina U100 (Lantus\u00ae)";
        // The whole total sits in the basal with a known regimen, so nothing is scaled: 39 gives
        // table A, 40 and 80 table B, 81 table C, checked across both result screens.
        Activity screen = result(a5_pauta_calculada.class, lantus, "true", "39", "0", "0", "0");
        assertEquals(screen.getString(R.string.PautaAUI), text(screen, R.id.txtPautaSemes));
        assertEquals(screen.getString(R.string.PautaBUI), text(result(a5_pauta_calculada.class, lantus, "true", "40", "0", "0", "0"), R.id.txtPautaSemes));
        assertEquals(screen.getString(R.string.PautaBUI), text(result(a5_pauta_calculada_no_oral.class, lantus, "true", "80", "0", "0", "0"), R.id.txtPautaSemes));
        screen = result(a5_pauta_calculada_no_oral.class, lantus, "true", "81", "0", "0", "0");
        assertEquals(screen.getString(R.string.PautaCUI), text(screen, R.id.txtPautaSemes));
        // Table C also fills txtMas349Semes with +12 UI.
        assertEquals("+12 UI", text(screen, R.id.txtMas349Semes));
        screen = result(a5_pauta_calculada.class, lantus, "true", "0", "0", "0", "0");
        assertEquals("0", text(screen, R.id.txtDTI));
        assertEquals("0", text(screen, R.id.txtFSI));
    }

    /**
     * Starts from a known regimen with basal 20, so the source basal is not scaled first, converts
     * it to spinner position to and returns the new basal text.
     */
    private static String convert(Class<? extends Activity> type, String from, int to) {
        Activity screen = result(type, from, "true", "20", "5", "5", "5");
        choose(screen, R.id.spinnerBasalOut, to);
        tap(screen, R.id.btnAlternativa);
        return text(screen, R.id.txtBasal);
    }

    /** The alternative basal from each source: glargine U100, detemir, glargine U300 and degludec. */
    @Test
    public void alternativeBasalConversionTable() {
        assertEquals("22", convert(a5_pauta_calculada.class, "Glargina U100 (Abasaglar\u00ae)", TOUJEO));
        assertEquals("14", convert(a5_pauta_calculada.class, "Detemir (Levemir\u00ae)", TRESIBA));
        assertEquals("18", convert(a5_pauta_calculada.class, "Glargina U300 (Toujeo\u00ae)", LANTUS));
        assertEquals("14", convert(a5_pauta_calculada.class, "Glargina U300 (Toujeo\u00ae)", TRESIBA));
        assertEquals("24", convert(a5_pauta_calculada.class, "Degludec (Tresiba\u00ae)", LEVEMIR));
        // The no-oral screen turns the same U300 basal of 20 into 11, not the 18 of the intake
        // screen.
        assertEquals("11", convert(a5_pauta_calculada_no_oral.class, "Glargina U300 (Toujeo\u00ae)", LANTUS));
    }
}
