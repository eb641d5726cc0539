/*
 * Decides, once the consent form closes, whether ads may be shown, and then either thanks the user
 * or resets consent and asks again. When the consent status is OBTAINED, it reads the IAB TCF
 * strings from default preferences and checks vendor 755 against two purpose sets. The basic set
 * needs purpose 1 and the personalized set needs purposes 1, 3 and 4, and both also pass purposes
 * 2, 7, 9 and 10 to the consent-or-legitimate-interest check. Passing either set stores the
 * consented flag and shows a thank-you dialog. Every other path ends by showing the consent dialog
 * again.
 */
package app.consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.ralsatec.shoppinglist7.R;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

/**
 * Dialog 형식의 ConsentForm 이 닫힐 때 호출되는 리스너
 *
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Only outer.owner is read from this field, to reach the ConsentManager whose state and
     * activity the dismissal uses.
     */
    public final ConsentFormLoadedListener outer;

    public ConsentFormDismissListener(ConsentFormLoadedListener outer) {
        this.outer = outer;
    }

    /**
     * 폼이 닫힐 때 동의 항목을 확인하여 광고 표시 가능 여부를 저장한다.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        // outer.owner must be the ConsentManager, or the cast fails.
        ConsentManager owner = (ConsentManager) outer.owner;
        // 3 : 동의 정보를 얻은 상태
        if (owner.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            // The TCF values come from the application's default SharedPreferences, where the
            // consent SDK stores them, and an empty string stands in for any missing key.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(owner.activity.getApplicationContext());
            String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
            String vendorConsent = prefs.getString("IABTCF_VendorConsents", "");
            String vendorsLegitimate = prefs.getString("IABTCF_VendorLegitimateInterests", "");
            String purposeLegitimate = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

            // Vendor 755 is looked up in both the vendor consent string and the vendor
            // legitimate-interest string, and both results feed the two purpose checks below.
            boolean vendorConsented = ConsentManager.isPurposeConsented(755, vendorConsent);
            boolean vendorLegitimateInterest = ConsentManager.isPurposeConsented(755, vendorsLegitimate);

            ArrayList<Integer> listOfUniquePurposeRequired = new ArrayList<Integer>();
            listOfUniquePurposeRequired.add(1);

            ArrayList<Integer> listOfLegimatePurposeRequired = new ArrayList<Integer>();
            listOfLegimatePurposeRequired.add(2);
            listOfLegimatePurposeRequired.add(7);
            listOfLegimatePurposeRequired.add(9);
            listOfLegimatePurposeRequired.add(10);

            // basicAds is true only when both ConsentManager checks pass: hasConsentForPurposes
            // over purpose 1, and hasConsentOrLegitimateInterestFor over purposes 2, 7, 9 and 10.
            boolean basicAds = ConsentManager.hasConsentForPurposes(purposeConsent, listOfUniquePurposeRequired, vendorConsented)
                    && ConsentManager.hasConsentOrLegitimateInterestFor(listOfLegimatePurposeRequired, purposeConsent, purposeLegitimate, vendorConsented, vendorLegitimateInterest);

            // The strings are read again before the personalized check, which differs from the
            // basic one only in its consent-only list: 1, 3 and 4 instead of just 1.
            prefs = PreferenceManager.getDefaultSharedPreferences(owner.activity.getApplicationContext());
            purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
            vendorConsent = prefs.getString("IABTCF_VendorConsents", "");
            vendorsLegitimate = prefs.getString("IABTCF_VendorLegitimateInterests", "");
            purposeLegitimate = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

            vendorConsented = ConsentManager.isPurposeConsented(755, vendorConsent);
            vendorLegitimateInterest = ConsentManager.isPurposeConsented(755, vendorsLegitimate);

            listOfUniquePurposeRequired = new ArrayList<Integer>();
            listOfUniquePurposeRequired.add(1);
            listOfUniquePurposeRequired.add(3);
            listOfUniquePurposeRequired.add(4);

            listOfLegimatePurposeRequired = new ArrayList<Integer>();
            listOfLegimatePurposeRequired.add(2);
            listOfLegimatePurposeRequired.add(7);
            listOfLegimatePurposeRequired.add(9);
            listOfLegimatePurposeRequired.add(10);

            boolean personalizedAds = ConsentManager.hasConsentForPurposes(purposeConsent, listOfUniquePurposeRequired, vendorConsented)
                    && ConsentManager.hasConsentOrLegitimateInterestFor(listOfLegimatePurposeRequired, purposeConsent, purposeLegitimate, vendorConsented, vendorLegitimateInterest);


            Log.d(ConsentManager.TAG, "onConsentFormDismissed: canShowAds=" + basicAds + "  canShowPersonalizedAds=" + personalizedAds);

            // Either result is enough to mark the user as consented, so a user who passes only the
            // basic set still counts.
            if (basicAds || personalizedAds) {
                Log.d(ConsentManager.TAG, "onConsentFormDismissed: set MyAppPreferences.CONSENT=True ");
                ConsentPreferences.putBoolean(owner.activity, "QR Scanner_CONSENTED", true);
                Activity activity = owner.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(ResourceUtils.getStringResource(activity, R.string.ump_thank_consent_title));
                builder.setMessage(ResourceUtils.getStringResource(activity, R.string.ump_thank_consent_message));
                builder.setIcon(R.drawable.ic_icon_main_x30);
                // DialogButtonListener with action 2 falls to its default branch, which only
                // dismisses the thank-you dialog.
                builder.setPositiveButton(ResourceUtils.getStringResource(activity, R.string.ump_thank_consent_btn_ok),
                        new DialogButtonListener(owner, 2));

                builder.create().show();
                // Returning here skips the showConsentDialog call at the end, so a successful
                // consent does not reopen the flow.
                return;
            } else {
                Log.d(ConsentManager.TAG, "onConsentFormDismissed: set MyAppPreferences.CONSENT=false ");
                Log.d(ConsentManager.TAG, "onConsentFormDismissed: ConsentInformation.ConsentStatus.OBTAINED= 3");
                Log.d(ConsentManager.TAG, "onConsentFormDismissed: consentInformation.getConsentStatus()= " + ConsentManager.consentStatusName(owner, owner.consentInformation.getConsentStatus()));
                ConsentPreferences.putBoolean(owner.activity, "QR Scanner_CONSENTED", false);
                // reset clears the SDK's stored consent state, and the log line after it shows the
                // resulting status.
                owner.consentInformation.reset();
                Log.d(ConsentManager.TAG, "after reset >> onConsentFormDismissed: consentInformation.getConsentStatus()= " + ConsentManager.consentStatusName(owner, owner.consentInformation.getConsentStatus()));
                // consentRetries counts failed rounds, and ConsentCallback logs it as the count
                // when the form loads again.
                owner.consentRetries++;
            }
        }
        // Reached when the status was not OBTAINED or when both purpose checks failed, so the user
        // is asked again.
        ConsentManager.showConsentDialog(owner, owner.activity);
    }
}
