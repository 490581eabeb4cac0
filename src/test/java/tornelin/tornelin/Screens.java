/*
 * Static helpers that run the app's activities under Robolectric and act on them as a user would.
 * start builds an intent from key/value string pairs and brings the activity up; tap and choose
 * then idle the main looper so work posted by the click or selection runs before anything is
 * checked. next and nextScreen consume started intents one at a time, and the dialog readers see
 * only the newest dialog, so each check must follow its own action.
 */
package tornelin.tornelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the screens as a user would: start with extras, tap, type, choose, read. */
final class Screens {
    /**
     * Patient extras without DM or doses; with() appends the rest.
     */
    static final String[] PATIENT = {"Ingesta", "true", "Peso", "70.0", "Edad", "45", "Renal", "Renal1", "Corticoides", "Sin"};

    private Screens() {}

    /**
     * Extras alternate key and value; a trailing key without a value is skipped by the i + 1
     * bound.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns a new array holding base then more; neither input is changed.
     */
    static String[] with(String[] base, String... more) {
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    /** The four doses an intent carries to the regimen screens. */
    static void assertDoses(Intent intent, double basal, double breakfast, double lunch, double dinner) {
        // Doses travel as strings, so each is parsed before comparing within 1e-9.
        org.junit.Assert.assertEquals(basal, Double.parseDouble(intent.getStringExtra("txtBasal")), 1e-9);
        org.junit.Assert.assertEquals(breakfast, Double.parseDouble(intent.getStringExtra("txtDesayuno")), 1e-9);
        org.junit.Assert.assertEquals(lunch, Double.parseDouble(intent.getStringExtra("txtAlmuerzo")), 1e-9);
        org.junit.Assert.assertEquals(dinner, Double.parseDouble(intent.getStringExtra("txtCena")), 1e-9);
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes what it returns, so each started intent is seen once and
        // null means none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void choose(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Spinner selection reaches its listener through the main looper, so it is idled before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void nav(Activity activity) {
        // The first ImageButton child of the toolbar is taken as the navigation button; with none
        // the test fails.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the AppCompat alert title, so it works only for AppCompat dialogs.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
