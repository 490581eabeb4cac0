/*
 * Robolectric tests that drive the basal converter and the biphasic-insulin converter through
 * their real views. They type doses, pick spinner positions, tap convert and check the shown
 * result or the intent started next. Row 0 of each checked spinner serves as the placeholder that
 * must be rejected, except the rapid spinner, where 0 is a valid choice.
 */
package tornelin.tornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tornelin.tornelin.Screens.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Positions in the basal insulin spinners; the unnamed position 2 is used directly in the
     * table test.
     */
    private static final int LANTUS = 1, LEVEMIR = 3, TOUJEO = 4, TRESIBA = 5;
    /**
     * Positions in the mix spinners. UNKNOWN shares the value 1 with the basal constant only
     * because they index different lists, and position 7 is used unnamed.
     */
    private static final int UNKNOWN = 1, MIX50 = 2, MIX25 = 3, NOVOMIX70 = 6;

    /**
     * Starts a fresh a7_basal for each call so no state carries over between conversions; the
     * returned screen holds either the result or the warning toast.
     */
    private static a7_basal basal(String dose, int from, int to) {
        a7_basal screen = start(a7_basal.class);
        type(screen, R.id.txtBasal, dose);
        choose(screen, R.id.spinnerBasalIn, from);
        choose(screen, R.id.spinnerBasalOut, to);
        tap(screen, R.id.btnConvertir);
        return screen;
    }

    @Test
    public void basalConverterShowsTheConvertedDose() {
        a7_basal screen = start(a7_basal.class);
        // The result layout stays hidden until a conversion succeeds.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutBasales).getVisibility());
        screen = basal("20", LANTUS, TRESIBA);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutBasales).getVisibility());
        assertEquals(screen.getString(R.string.BasalDegludec), text(screen, R.id.txtNombreInsulina));
        assertEquals("16", text(screen, R.id.txtBasalConvertido));
        assertEquals("18", text(basal("20", TOUJEO, LANTUS), R.id.txtBasalConvertido));
        tap(screen, R.id.imageBasalInterrogacion);
        assertEquals(screen.getString(R.string.BasalDegludec), dialogTitle());
        nav(screen);
        assertEquals(".a2_inicio", nextScreen(screen));
    }

    @Test
    public void basalConverterRejectsAPlaceholderOrABlankDose() {
        // Origin position 0 is the placeholder and raises the spinner warning rather than the data
        // warning.
        a7_basal screen = basal("20", 0, LANTUS);
        assertEquals(screen.getString(R.string.SpinnerProblema), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutBasales).getVisibility());
        // A blank dose is caught separately with the data warning, and the result stays hidden.
        screen = basal(" ", LANTUS, TRESIBA);
        assertEquals(screen.getString(R.string.DatosProblema), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutBasales).getVisibility());
    }

    /** One conversion of each origin row of the table. */
    @Test
    public void basalConversionTable() {
        // Each line pairs one origin row with a target; for 20 units the expected results range
        // from 14 to 24 and are shown without decimals.
        assertEquals("24", text(basal("20", LANTUS, LEVEMIR), R.id.txtBasalConvertido));
        assertEquals("22", text(basal("20", 2, TOUJEO), R.id.txtBasalConvertido));
        assertEquals("16", text(basal("20", LEVEMIR, LANTUS), R.id.txtBasalConvertido));
        assertEquals("14", text(basal("20", LEVEMIR, TRESIBA), R.id.txtBasalConvertido));
        assertEquals("20", text(basal("20", TOUJEO, LEVEMIR), R.id.txtBasalConvertido));
        assertEquals("22", text(basal("20", TRESIBA, LANTUS), R.id.txtBasalConvertido));
        assertEquals("24", text(basal("20", TRESIBA, TOUJEO), R.id.txtBasalConvertido));
    }

    /**
     * Opens a7_bifasica for a 70 kg DM1 patient, fills the three meal dose fields with their mix
     * spinners in order, then sets the basal and rapid targets before tapping convert.
     */
    private static a7_bifasica biphasic(String ingesta, String corticoides, String[] doses, int[] mixes, int basal, int rapid) {
        a7_bifasica screen = start(a7_bifasica.class, "DM", "DM1", "Ingesta", ingesta, "Peso", "70.0", "Edad", "45",
            "Renal", "Renal1", "Corticoides", corticoides);
        int[] fields = {R.id.txtBifasica1, R.id.txtBifasica2, R.id.txtBifasica3};
        int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3};
        for (int i = 0; i < 3; i++) {
            type(screen, fields[i], doses[i]);
            choose(screen, spinners[i], mixes[i]);
        }
        choose(screen, R.id.spinnerBasal, basal);
        choose(screen, R.id.spinnerRapidas, rapid);
        tap(screen, R.id.btnConvertir);
        return screen;
    }

    @Test
    public void biphasicConverterOpensTheResultWithTheSplitDoses() {
        // 20 units of the 25 mix split into basal 20 × 0.75 × 0.8 = 12 and a breakfast rapid share
        // of 5, while the UNKNOWN rows add nothing to either.
        a7_bifasica screen = biphasic("true", "Sin", new String[] {"20", "10", "10"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, LANTUS, 0);
        Intent result = next(screen);
        assertEquals(".a5_pauta_calculada", result.getComponent().getShortClassName());
        assertDoses(result, 12.0, 5.0, 0.0, 0.0);
        assertEquals(screen.getString(R.string.BasalLantus), result.getStringExtra("NombreInsulina"));
        assertEquals(screen.getString(R.string.RapidasFiasp), result.getStringExtra("NombreInsulinaRapidas"));
        assertEquals("true", result.getStringExtra("PautaConocida"));
        assertEquals("DM1", result.getStringExtra("DM"));

        // Without oral intake the no-oral result screen opens, and rapid position 2 changes only
        // the rapid insulin name.
        screen = biphasic("false", "Sin", new String[] {"20", "10", "10"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, LANTUS, 2);
        result = next(screen);
        assertEquals(".a5_pauta_calculada_no_oral", result.getComponent().getShortClassName());
        assertEquals(screen.getString(R.string.RapidasGlulisina), result.getStringExtra("NombreInsulinaRapidas"));
    }

    @Test
    public void biphasicConverterRejectsABlankDoseOrAPlaceholderHelpAndNavigation() {
        a7_bifasica screen = biphasic("true", "Sin", new String[] {"20", "", "10"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, LANTUS, 0);
        assertEquals(screen.getString(R.string.DatosProblema), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // A placeholder mix in any one of the rows blocks the conversion with the spinner warning.
        screen = biphasic("true", "Sin", new String[] {"20", "10", "10"}, new int[] {MIX25, 0, UNKNOWN}, LANTUS, 0);
        assertEquals(screen.getString(R.string.SpinnerProblema), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // A placeholder basal target also starts nothing; no toast text is asserted for this case.
        screen = biphasic("true", "Sin", new String[] {"20", "10", "10"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, 0, 0);
        assertNull(next(screen));
        tap(screen, R.id.imageBasalInterrogacion);
        assertEquals(screen.getString(R.string.BasalDegludec), dialogTitle());
        tap(screen, R.id.imageInterrogacionFiasp);
        assertEquals(screen.getString(R.string.IRapida2), dialogTitle());
        nav(screen);
        assertEquals(".a2_inicio", nextScreen(screen));
    }

    /** Mixes split into basal (× 0.8) and rapid shares; basal insulin factors and corticoid factors compound. */
    @Test
    public void biphasicRules() {
        // Basal shares sum over all three rows: 4.8 + 4 + 16.8 = 25.6. Each meal keeps its own
        // rapid part, such as 20 × 0.7 = 14 at breakfast.
        assertDoses(next(biphasic("true", "Sin", new String[] {"20", "10", "30"}, new int[] {NOVOMIX70, MIX50, 7}, LANTUS, 0)),
            20 * 0.3 * 0.8 + 10 * 0.5 * 0.8 + 30 * 0.7 * 0.8, 14.0, 5.0, 9.0);
        // Basal is scaled by 1.2 for the target at position 3 and by 1.2 again for Multi, giving
        // 17.28, while rapid takes only the corticoid factor: 5 × 1.2 = 6.
        assertDoses(next(biphasic("true", "Multi", new String[] {"20", "20", "20"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, LEVEMIR, 0)),
            12.0 * 1.2 * 1.2, 6.0, 0.0, 0.0);
        // The 0.8 target factor and the Mono 1.15 compound on basal to 11.04, while rapid takes
        // only 1.15.
        assertDoses(next(biphasic("true", "Mono", new String[] {"20", "20", "20"}, new int[] {MIX25, UNKNOWN, UNKNOWN}, TRESIBA, 0)),
            12.0 * 0.8 * 1.15, 5.0 * 1.15, 0.0, 0.0);
        // Only the basal extra is checked here: the target at position 4 scales 12 to 13.2.
        assertEquals(12.0 * 1.1, Double.parseDouble(next(biphasic("true", "Sin", new String[] {"20", "20", "20"},
            new int[] {MIX25, UNKNOWN, UNKNOWN}, TOUJEO, 0)).getStringExtra("txtBasal")), 1e-9);
    }
}
