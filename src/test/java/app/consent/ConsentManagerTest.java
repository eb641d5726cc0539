/*
 * Runs the main screen under Robolectric to check the consent flow end to end. It covers the
 * toolbar actions when no consent is needed, and the refuse, grant and reset cycle driven by TCF
 * strings written into the default preferences. It also covers the purpose-string checks at their
 * edges and canShowAds against the two stored flags. Each helper that acts on the screen idles the
 * main looper, so posted work finishes before the asserts run.
 */
package app.consent;

import static app.consent.ConsentManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;
import com.ralsatec.shoppinglist7.ShoppingListActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    /**
     * Keys of the need flag and of the consented flag inside the flags file.
     */
    static final String NEED = "QR Scanner_IS_NEED_CONSENT", CONSENTED = "QR Scanner_CONSENTED";

    static SharedPreferences flags(AppCompatActivity a) {
        // The file the tests read the two flags from; mode 0 is MODE_PRIVATE.
        return a.getSharedPreferences("com.acme.preference_file_keyQR Scanner", 0);
    }

    static String message(Dialog d) {
        // An AlertDialog's body text sits in the standard android.R.id.message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Assumes the click shows its dialog at once, so the latest dialog is the one just opened.
     */
    static AlertDialog tap(int viewId, AppCompatActivity a) {
        a.findViewById(viewId).performClick();
        return latest();
    }

    static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static ShoppingListActivity screen() {
        // setup() takes the activity through create, start and resume before the looper is idled.
        ShoppingListActivity a = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    // What the consent service would have stored before the launch: consent required, and the form's TCF answers.
    static void serviceStored(String purposes) {
        Context c = RuntimeEnvironment.getApplication();
        // The vendor strings are all 1 in every call, so only the purpose string differs from one
        // test to the next.
        c.getSharedPreferences("ump_consent_standin", 0).edit().putInt("consent_status", 2).commit();
        String vendors = "1".repeat(755);
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposes).putString("IABTCF_VendorConsents", vendors)
                .putString("IABTCF_VendorLegitimateInterests", vendors).commit();
    }

    @Test
    public void toolbarRatesAndSharesWithNoConsentAsked() {
        ShoppingListActivity a = screen();
        // With nothing stored, no dialog appears and the need flag is saved as false.
        assertNull(latest());
        assertFalse(flags(a).getBoolean(NEED, true));
        a.findViewById(R.id.iv_share_to).performClick();
        // The share click starts a chooser that wraps a plain-text send intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Shopping List: https://"));

        press(tap(R.id.iv_favorite_icon, a), Dialog.BUTTON_POSITIVE);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=com.ralsatec.shoppinglist7"));
        AlertDialog later = tap(R.id.iv_favorite_icon, a);
        // Declining closes the dialog and starts nothing.
        press(later, Dialog.BUTTON_NEGATIVE);
        assertFalse(later.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // checkActivities(true) makes an unresolvable intent fail to start, so the store launch
        // falls back to the not-found toast.
        shadowOf(a.getApplication()).checkActivities(true);
        press(tap(R.id.iv_favorite_icon, a), Dialog.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.my_rate_us_message_samsung_market_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalAsksAgainUntilGrantedThenNotUntilReset() {
        // Purpose 1 is 0 here, so the consent dialog appears and the consented flag stays false.
        serviceStored("0111111111");
        ShoppingListActivity a = screen();
        assertEquals(a.getString(R.string.ump_consent_message), message(latest()));
        assertFalse(flags(a).getBoolean(CONSENTED, true));
        // Granting every purpose before pressing OK makes the re-check pass and show the thanks
        // dialog.
        serviceStored("1111111111");
        press(latest(), Dialog.BUTTON_POSITIVE);
        AlertDialog thanks = latest();
        assertEquals(a.getString(R.string.ump_thank_consent_message), message(thanks));
        press(thanks, Dialog.BUTTON_POSITIVE);

        a = screen();
        // A relaunch while consented shows no new dialog: the latest one is still the thanks
        // dialog.
        assertSame(thanks, latest());
        assertTrue(flags(a).getBoolean(CONSENTED, false) && flags(a).getBoolean(NEED, false));
        a.findViewById(R.id.iv_setting_icon).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_reset_consent, 0);
        assertEquals(a.getString(R.string.ump_reset_consent_message), message(latest()));
        press(latest(), Dialog.BUTTON_POSITIVE);
        // The reset empties the whole flags file, not only the two keys.
        assertTrue(flags(a).getAll().isEmpty());
        assertEquals(a.getString(R.string.ump_reset_consent_reset_success), ShadowToast.getTextOfLatestToast());
        screen();
        // After the reset a relaunch asks again, and since the stored purposes still grant
        // everything, it goes straight to the thanks dialog.
        assertNotSame(thanks, latest());
        assertEquals(a.getString(R.string.ump_thank_consent_message), message(latest()));
    }

    @Test
    public void purposeChecksOnTheirEdges() {
        // Purpose 3 reads index 2, which is a 1; purpose 5 lies past the four characters, and null
        // gives false.
        assertTrue(isPurposeConsented(3, "0010"));
        assertFalse(isPurposeConsented(5, "0010"));
        assertFalse(isPurposeConsented(1, null));
        ArrayList<Integer> none = new ArrayList<Integer>(), p13 = new ArrayList<Integer>(Arrays.asList(1, 3));
        assertFalse(hasConsentForPurposes("1", none, false));
        // Purposes 1 and 3 read indexes 0 and 2 of "101", both of which are 1, yet the same call
        // with the flag off gives false.
        assertTrue(hasConsentForPurposes("101", p13, true));
        assertFalse(hasConsentForPurposes("101", p13, false));
        // "10" is too short to hold purpose 3.
        assertFalse(hasConsentForPurposes("10", p13, true));
        assertFalse(hasConsentForPurposes(null, p13, true));
        assertTrue(hasConsentOrLegitimateInterestFor(none, null, null, false, false));
        // Purpose 1 is a 1 at index 0 of "100" and purpose 3 is a 1 at index 2 of "001", so each
        // purpose is covered by one string.
        assertTrue(hasConsentOrLegitimateInterestFor(p13, "100", "001", true, true));
        assertFalse(hasConsentOrLegitimateInterestFor(p13, "100", "001", true, false));
        // Purpose 3 is in neither string: the first is null and "10" ends before index 2.
        assertFalse(hasConsentOrLegitimateInterestFor(p13, null, "10", true, true));
    }

    @Test
    public void canShowAdsOnlyWithoutNeedOrWithConsent() {
        // get() without setup() only constructs the activity, and its empty flags file supplies
        // the default values.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).get();
        assertFalse(canShowAds(a)); // need consent, not consented
        flags(a).edit().putBoolean(CONSENTED, true).commit();
        assertTrue(canShowAds(a));
        flags(a).edit().putBoolean(NEED, false).commit();
        assertTrue(canShowAds(a));
    }
}
