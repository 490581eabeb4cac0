/*
 * Robolectric tests for the screens that only link out or show information. The about and
 * bibliography buttons must start view intents to fixed addresses, and the store's premium button
 * must start nothing. Each information screen must carry its toolbar title and navigate home.
 */
package tornelin.tornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tornelin.tornelin.Screens.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Taps one view and checks that the started intent is a plain view action whose data string
     * matches the given address exactly, trailing slash included.
     */
    private static void assertOpens(Activity activity, int id, String address) {
        tap(activity, id);
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void aboutImagesOpenTheirOwnPages() {
        // One screen instance serves every button, and each tap is checked right after it happens.
        a2_acerca_de about = start(a2_acerca_de.class);
        assertOpens(about, R.id.btnPuermaCorp, "https://www.company.example");
        assertOpens(about, R.id.btnTwitter, "https://twitter.com/examplecompany");
        assertOpens(about, R.id.btnInstagram, "https://instagram.com/examplecompany");
        assertOpens(about, R.id.btnFacebook, "https://www.facebook.com/examplecompany/");
        assertOpens(about, R.id.btnLinkedinAna, "https://www.linkedin.com/in/examplecoauthor/");
        assertOpens(about, R.id.btnTwitterAna, "https://twitter.com/examplecoauthor");
        assertOpens(about, R.id.btnWebJoaquin, "https://www.author.example");
        assertOpens(about, R.id.btnLinkedinJoaquin, "https://www.linkedin.com/in/exampleauthor/");
        assertOpens(about, R.id.btnTwitterJoaquin, "https://twitter.com/exampleauthor");
        assertOpens(about, R.id.btnInstagramJoaquin, "https://www.instagram.com/exampleauthor/");
    }

    @Test
    public void bibliographyButtonsOpenTheSemesPages() {
        a2_bibliografia bibliography = start(a2_bibliografia.class);
        assertOpens(bibliography, R.id.btnSemes, "https://www.semesdiabetes.com/");
        assertOpens(bibliography, R.id.btnSemesTwitter, "https://twitter.com/exampleprofile");
    }

    @Test
    public void storePremiumButtonBuysNothingAndNavigationGoesHome() {
        a2_tienda store = start(a2_tienda.class);
        tap(store, R.id.btnPremium);
        // A null next intent means the tap started no activity.
        assertNull(next(store));
        nav(store);
        assertEquals(".a2_inicio", nextScreen(store));
    }

    @Test
    public void informationScreensShowTheirTitleAndGoHome() {
        // All three screens are started up front. Their titles are compared as literal Spanish
        // text, not as string resources.
        Activity[] screens = {start(a8_antidiabetico_alta.class), start(a8_hipoglucemiante.class), start(a8_resultado_hipoglucemiante.class)};
        String[] titles = {"Antidiabéticos al alta", "Hipoglucemiantes", "Resultado hipoglucemiante"};
        for (int i = 0; i < screens.length; i++) {
            // Each layout is expected to expose its toolbar under the shared id R.id.toolbar.
            assertEquals(titles[i], ((androidx.appcompat.widget.Toolbar) screens[i].findViewById(R.id.toolbar)).getTitle().toString());
            nav(screens[i]);
            assertEquals(".a2_inicio", nextScreen(screens[i]));
        }
    }
}
