/*
 * Receives the result of a consent information update and records in preferences whether consent
 * is needed. On success with a form available, it sets the need-consent flag and starts loading
 * the form, passing the owning ConsentManager to both the load and the failure listener. When no
 * form is available, the flag is stored as false. On failure it clears the consented flag and sets
 * need-consent only for two specific error codes.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * ConsentInfo 갱신 결과에 대한 콜백
 *
 */
public final class ConsentCallback implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {

    public final Activity activity;
    public final ConsentManager owner;

    public ConsentCallback(ConsentManager outer, Activity activity) {
        this.owner = outer;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d(ConsentManager.TAG, "onConsentInfoUpdateSuccess()");

        if (owner.consentInformation.isConsentFormAvailable()) {
            Log.d(ConsentManager.TAG, "onConsentInfoUpdateSuccess() need user to consent, Show consent form.");
            ConsentPreferences.putBoolean(activity, "QR Scanner_IS_NEED_CONSENT", true);

            // 동의 폼을 불러온다.
            Log.d(ConsentManager.TAG, "loadForm: count=" + owner.consentRetries);
            ConsentFormLoadedListener onFormLoaded = new ConsentFormLoadedListener(owner, 19);
            ConsentFormLoadFailedListener onFormLoadFailed = new ConsentFormLoadFailedListener(owner, 19);
            // Loading runs asynchronously, and its result arrives in one of the two listeners
            // built above, both given the owner and the value 19.
            UserMessagingPlatform.loadConsentForm(owner.activity, onFormLoaded, onFormLoadFailed);
        } else {
            Log.d(ConsentManager.TAG, "onConsentInfoUpdateSuccess: no form.");
            // A false flag here makes ToolbarSetup hide the settings icon.
            ConsentPreferences.putBoolean(activity, "QR Scanner_IS_NEED_CONSENT", false);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.d(ConsentManager.TAG, "onConsentInfoUpdateFailure() formError.getErrorCode() ="
                + formError.getErrorCode());
        Log.d(ConsentManager.TAG, "onConsentInfoUpdateFailure() formError.getMessage() ="
                + formError.getMessage());
        // The consented flag is cleared on every failure, while other error codes leave the
        // need-consent flag at whatever value it held before.
        ConsentPreferences.putBoolean(activity, "QR Scanner_CONSENTED", false);

        // 오류 코드가 3 또는 2 이면 동의가 필요한 것으로 저장한다.
        if (formError.getErrorCode() == FormError.ErrorCode.INVALID_OPERATION
                || formError.getErrorCode() == FormError.ErrorCode.INTERNET_ERROR)
            ConsentPreferences.putBoolean(activity, "QR Scanner_IS_NEED_CONSENT", true);
    }
}
