/*
 * Robolectric tests for the opening sequence, the home screen and the toolbar menu shared by the
 * screens. Timed transitions are checked by idling the main looper for set durations and then
 * reading the next started intent; taps and menu clicks are checked the same way. The menu test
 * starts each screen with the extras it needs and checks every menu item on each.
 */
package tornelin.tornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tornelin.tornelin.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsLogoThenCompaniesThenWarning() {
        a1_logo logo = start(a1_logo.class);
        // Nothing starts by 1900 ms and a1_logos_empresas starts by 2100 ms, so the logo's delay
        // falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(logo));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(".a1_logos_empresas", nextScreen(logo));
        // Opening the companies screen uses fade_in as its enter animation.
        assertEquals(R.anim.fade_in, shadowOf(logo).getPendingTransitionEnterAnimationResourceId());

        a1_logos_empresas companies = start(a1_logos_empresas.class);
        // After 2 s the companies screen has opened the warning and leaves with fade_out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(".a1_warning", nextScreen(companies));
        assertEquals(R.anim.fade_out, shadowOf(companies).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void acceptOnWarningOpensHome() {
        a1_warning warning = start(a1_warning.class);
        tap(warning, R.id.btnAceptar);
        assertEquals(".a2_inicio", nextScreen(warning));
    }

    @Test
    public void homeTogglesProtocolImageAndOpensEachPart() {
        a2_inicio home = start(a2_inicio.class);
        // The protocol image starts hidden; btnProtocolo toggles it, and tapping the shown image
        // opens a3_info.
        View image = home.findViewById(R.id.imageSemes);
        assertEquals(View.GONE, image.getVisibility());
        tap(home, R.id.btnProtocolo);
        assertEquals(View.VISIBLE, image.getVisibility());
        tap(home, R.id.imageSemes);
        assertEquals(".a3_info", nextScreen(home));
        tap(home, R.id.btnProtocolo);
        assertEquals(View.GONE, image.getVisibility());

        tap(home, R.id.btnConversorBasales);
        assertEquals(".a7_basal", nextScreen(home));
        tap(home, R.id.btnConversorBifasicas);
        // The biphasic converter gets fixed patient extras: weight 0, corticoids Sin and intake
        // true.
        Intent bifasica = next(home);
        assertEquals(".a7_bifasica", bifasica.getComponent().getShortClassName());
        assertEquals("0", bifasica.getStringExtra("Peso"));
        assertEquals("Sin", bifasica.getStringExtra("Corticoides"));
        assertEquals("true", bifasica.getStringExtra("Ingesta"));
        // Back from home returns to the logo screen.
        nav(home);
        assertEquals(".a1_logo", nextScreen(home));
    }

    /** Every screen with the toolbar menu: Inicio, Acerca de, Bibliografía and Contactar. */
    @Test
    public void sharedMenuOpensItsScreensOnEveryScreen() {
        // Extras the regimen screens need: the patient, doses 10, 3, 4 and 3, insulin names and a
        // known DM1 regimen.
        String[] result = with(PATIENT, "txtBasal", "10", "txtDesayuno", "3", "txtAlmuerzo", "4", "txtCena", "3",
                "NombreInsulina", "x", "NombreInsulinaRapidas", "Lispro", "DM", "DM1", "PautaConocida", "true");
        // Each row holds the screen class, its extras and where Inicio leads: a2_inicio and
        // a2_tienda go to a1_logo, every other screen to a2_inicio.
        Object[][] screens = {
            {a2_inicio.class, new String[0], ".a1_logo"}, {a2_tienda.class, new String[0], ".a1_logo"},
            {a3_info.class, new String[0], ".a2_inicio"}, {a4_DM1.class, PATIENT, ".a2_inicio"},
            {a4_DM2.class, PATIENT, ".a2_inicio"}, {a5_insertar_pauta.class, result, ".a2_inicio"},
            {a5_pauta_calculada.class, result, ".a2_inicio"}, {a5_pauta_calculada_no_oral.class, result, ".a2_inicio"},
            {a6_averiguar_control.class, PATIENT, ".a2_inicio"}, {a6_buen_control.class, PATIENT, ".a2_inicio"},
            {a7_basal.class, new String[0], ".a2_inicio"}, {a7_bifasica.class, PATIENT, ".a2_inicio"},
            {a8_antidiabetico_alta.class, new String[0], ".a2_inicio"}, {a8_hipoglucemiante.class, new String[0], ".a2_inicio"},
            {a8_resultado_hipoglucemiante.class, new String[0], ".a2_inicio"},
        };
        for (Object[] screen : screens) {
            // The row holds plain Objects, so the class and extras are cast back before start.
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<Activity>) screen[0], (String[]) screen[1]);
            String name = activity.getClass().getSimpleName();
            shadowOf(activity).clickMenuItem(R.id.optionHome);
            // The screen's name is the failure message, so a failing row shows which screen broke.
            assertEquals(name, screen[2], nextScreen(activity));
            shadowOf(activity).clickMenuItem(R.id.optionAcercaDe);
            assertEquals(name, ".a2_acerca_de", nextScreen(activity));
            shadowOf(activity).clickMenuItem(R.id.optionBibliografia);
            assertEquals(name, ".a2_bibliografia", nextScreen(activity));
            shadowOf(activity).clickMenuItem(R.id.optionContactar);
            // Contactar starts a chooser whose wrapped intent carries the subject from
            // MenuContactarAsunto.
            Intent chooser = next(activity);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, activity.getString(R.string.MenuContactarAsunto), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }
}
