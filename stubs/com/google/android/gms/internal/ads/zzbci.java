// Stand-in for the Google Mobile Ads SDK's flag registry (zzbci): with no ad service here, zza(Context)
// loads no flags; zzkl is the flag that would move initialisation to a background thread (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class zzbci {
    public static final Object zzkl = "gads:init:init_on_bg_thread";

    public static synchronized void zza(Context context) {
    }
}
