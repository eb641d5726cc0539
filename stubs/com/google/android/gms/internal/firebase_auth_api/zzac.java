// Stand-in for Firebase Auth's internal string helper (Firebase Auth is not served): zzd is the
// null-or-empty test.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class zzac {
    public static boolean zzd(String value) {
        return value == null || value.isEmpty();
    }
}
