/*
 * Runs the User Messaging Platform consent flow for an activity and answers ad-consent questions
 * from stored preferences and consent strings. The constructor starts a consent info update with
 * ConsentCallback listeners, then resets the stored UMP consent when the private preference flag
 * QR Scanner_CONSENTED is not true. The static dialog methods show the consent and reset-consent
 * prompts and pass button clicks to DialogButtonListener or ActionClickListener with integer
 * codes. canShowAds reads the QR Scanner_IS_NEED_CONSENT and QR Scanner_CONSENTED flags from one
 * preference file. The purpose helpers read per-purpose '1' characters in consent strings.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

import com.ralsatec.shoppinglist7.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

public final class ConsentManager {

    /**
     * Log tag made of the prefix plus the class's simple name, used by every Log call in this
     * class.
     */
    public static final String TAG = "ACME_".concat(ConsentManager.class.getSimpleName());
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public Activity activity = null;

    /**
     * Maps a ConsentInformation.ConsentStatus value to its constant name for logging; any other
     * value yields a text that embeds the number, e.g. 7 gives 'ERROR for input consentStatus=7'.
     */
    public static String consentStatusName(final ConsentManager consentManager, int consentStatus) {
        String consentStatusName;
        if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            consentStatusName = "OBTAINED";
        } else if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            consentStatusName = "UNKNOWN";
        } else if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            consentStatusName = "NOT_REQUIRED";
        } else if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentStatusName = "REQUIRED";
        } else {
            consentStatusName = "ERROR for input consentStatus=" + consentStatus;
        }
        return consentStatusName;
    }

    /**
     * The consent request is started before the preference check, and requestConsentInfoUpdate
     * returns before its listeners are called, so the check and possible reset below run first.
     */
    public ConsentManager(Activity activity) {
        this.activity = activity;

        // Set tag for under age of consent. Here false means users are not under age of consent.
        final ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        final ConsentRequestParameters params = paramsBuilder.build();

        // consentInformation is declared further down but must be assigned here, because both the
        // request and the reset below go through it.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Two separate ConsentCallback instances, both bound to this manager and activity, serve
        // as the success and the failure listener.
        this.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentCallback(this, activity),
                new ConsentCallback(this, activity)
        );

        // A missing flag reads as false, so the reset below runs on a first launch and whenever
        // the app has not recorded consent.
        final boolean consented = activity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).getBoolean("QR Scanner_CONSENTED", false);
        if (!consented) {
            consentInformation.reset();
        }
    }

    /**
     * Current consent information for the app.
     */
    public ConsentInformation consentInformation = null;

    public int consentRetries = 1;

    /**
     * Shows a two-button alert with texts from ResourceUtils; the positive button sends code 0 and
     * the negative ('next time') button sends code 1 to DialogButtonListener, both tied to
     * consentManager. The activity must be able to host an AppCompat dialog.
     */
    public static void showConsentDialog(final ConsentManager consentManager, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ResourceUtils.getStringResource(activity, R.string.ump_consent_title));
        builder.setMessage(ResourceUtils.getStringResource(activity, R.string.ump_consent_message));
        builder.setIcon(R.drawable.ic_icon_main_x30);
        String okText = ResourceUtils.getStringResource(activity, R.string.ump_consent_us_btn_ok);

        DialogButtonListener okListener = new DialogButtonListener(consentManager, 0);
        builder.setPositiveButton(okText, okListener);
        String cancelText = ResourceUtils.getStringResource(activity, R.string.ump_consent_btn_next_time);
        DialogButtonListener cancelListener = new DialogButtonListener(consentManager, 1);
        builder.setNegativeButton(cancelText, cancelListener);
        builder.create().show();
    }

    /**
     * Reads two flags from the same private file. A missing IS_NEED_CONSENT counts as true and a
     * missing CONSENTED counts as false. IS_NEED_CONSENT=false gives true. IS_NEED_CONSENT=true
     * with CONSENTED=true gives true, and with CONSENTED=false gives false.
     */
    public static boolean canShowAds(AppCompatActivity mainActivity) {
        boolean canShowMyAd;
        if (mainActivity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).getBoolean("QR Scanner_IS_NEED_CONSENT", true)) {
           if (mainActivity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).getBoolean("QR Scanner_CONSENTED", false)) {
               canShowMyAd = true;
               Log.d(TAG, "canShowMyAD=" + canShowMyAd + ", Consented. This user is in EEA area and consented.");
           } else {
               if (!mainActivity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).getBoolean("QR Scanner_IS_NEED_CONSENT", true)) {
                   canShowMyAd = true;
                   Log.d(TAG, "canShowMyAD=" + canShowMyAd + ", Publisher misconfiguration. Failed to read publisher's account configuration. So, show AD first.");
               } else {
                   canShowMyAd = false;
                   Log.d(TAG, "canShowMyAD=" + canShowMyAd + ",Need consent. This user is in EEA area and not consent yet.");
               }
           }
       } else {
           canShowMyAd = true;
           Log.d(TAG, "canShowMyAD=" + canShowMyAd + ", No need consent. This user not in EEA area");
       }
        return canShowMyAd;
    }

    /**
     * In this dialog the positive button sends code 1 and the negative button sends code 0 to
     * ActionClickListener, the reverse of the numbering in showConsentDialog.
     */
    public static void showResetConsentDialog(AppCompatActivity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(ResourceUtils.getStringResource(mainActivity, R.string.ump_reset_consent_title));
        builder.setMessage(ResourceUtils.getStringResource(mainActivity, R.string.ump_reset_consent_message));
        builder.setIcon(R.drawable.ic_icon_main_x30);
        String okText = ResourceUtils.getStringResource(mainActivity, R.string.ump_reset_consent_btn_ok);

        ActionClickListener okListener = new ActionClickListener(mainActivity, 1);
        builder.setPositiveButton(okText, okListener);
        String cancelText = ResourceUtils.getStringResource(mainActivity, R.string.ump_reset_consent_btn_cancel);
        ActionClickListener cancelListener = new ActionClickListener(mainActivity, 0);
        builder.setNegativeButton(cancelText, cancelListener);
        builder.create().show();
    }

    /**
     * Purposes are 1-based: purpose n is the character at index n-1, and it counts only when that
     * character is '1'. For '0110', purpose 2 is true, purpose 4 is false, and purpose 5 is false
     * because the string is too short.
     */
    public static boolean isPurposeConsented(int purpose, String consentString) {
        if (consentString == null) {
            return false;
        }
        return consentString.length() >= purpose && consentString.charAt(purpose - 1) == '1';
    }

    /**
     * Stops at the first purpose not set in consentString, logs it and returns false. When every
     * purpose passes, or the list is empty, the result is the isLog argument, so passing false
     * gives false even with full consent.
     */
    public static boolean hasConsentForPurposes(String consentString, ArrayList<Integer> purposes, boolean isLog) {
        for (Integer purpose : purposes) {
            if (!isPurposeConsented(purpose, consentString)) {
                Log.e(TAG,"hasConsentFor: denied for purpose #" + purpose);
                return false;
            }
        }
        return isLog;
    }

    /**
     * A purpose passes through legitimate interest (its '1' in legitimateInterestString and
     * isHasLegitimateInterest) or through consent (its '1' in consentString and isHasConsent).
     * E.g. purpose 2 with consent '10', LI '01', isHasConsent false and isHasLegitimateInterest
     * true passes through LI. An empty list returns true.
     */
    public static boolean hasConsentOrLegitimateInterestFor(ArrayList<Integer> purposes, String consentString, String legitimateInterestString, boolean isHasConsent, boolean isHasLegitimateInterest) {
        for (Integer purpose : purposes) {
            boolean hasLegitimateInterest =
                    isPurposeConsented(purpose, legitimateInterestString) && isHasLegitimateInterest;
            boolean hasConsent = isPurposeConsented(purpose, consentString) && isHasConsent;
            if (!hasLegitimateInterest && !hasConsent) {
                Log.e(TAG,"hasConsentOrLegitimateInterestFor: denied for #" + purpose);
                return false;
            }
        }
        return true;
    }
}
