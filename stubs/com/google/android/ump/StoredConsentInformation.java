// Stand-in for the UMP consent SDK's implementation of ConsentInformation. No consent service is
// reached: the status the service would have stored for this user is kept in the preferences file
// "ump_consent_standin", key "consent_status" (a ConsentStatus value; none stored answers
// NOT_REQUIRED, as for a user outside the regions that need consent). The update answers through
// its listeners on the main thread, as the SDK does. reset() forgets the consent obtained, so the
// next update answers REQUIRED again for such a user. The form (ConsentForm) stores OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

final class StoredConsentInformation implements ConsentInformation {
    static final String FILE = "ump_consent_standin";
    static final String KEY = "consent_status";

    // The status of this process since its last update; UNKNOWN before one and after reset().
    static int status = ConsentStatus.UNKNOWN;

    private final Context context;

    StoredConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The activity and parameters are ignored, so tagging a user as under the age of consent
     * changes nothing here. onFailure is never called, unlike the SDK, which reports a failed
     * request through it.
     */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            final OnConsentInfoUpdateSuccessListener onSuccess,
            final OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                status = stored(context);
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    @Override
    public boolean isConsentFormAvailable() {
        return status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public int getConsentStatus() {
        return status;
    }

    @Override
    public void reset() {
        status = ConsentStatus.UNKNOWN;
        if (stored(context) == ConsentStatus.OBTAINED) {
            store(context, ConsentStatus.REQUIRED);
        }
    }

    static void obtained(Context context) {
        status = ConsentStatus.OBTAINED;
        store(context, status);
    }

    static int stored(Context context) {
        return prefs(context).getInt(KEY, ConsentStatus.NOT_REQUIRED);
    }

    static void store(Context context, int value) {
        prefs(context).edit().putInt(KEY, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
