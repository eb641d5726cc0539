// Stand-in for the Google Mobile Ads SDK's logger (zzcat): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public abstract class zzcat {
    private static final String TAG = "Ads";

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void zzk(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
