// Stand-in for the UMP consent SDK's ConsentInformation: its ConsentStatus values and the
// listeners of a consent information update.
package com.google.android.ump;

public interface ConsentInformation {
    abstract class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
