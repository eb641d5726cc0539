// Stand-in for the Google Mobile Ads SDK's flag registry (zzbci): zza(Context) loads the flags
// once; zzkl is the flag that would move initialisation to a background thread (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbci {
    public static final Object zzkl = "gads:init:init_on_bg_thread";

    public static boolean loaded;

    private zzbci() {}

    public static synchronized void zza(Context context) {
        loaded = true;
    }
}
