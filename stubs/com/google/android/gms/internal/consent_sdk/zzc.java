// Stand-in for the UMP consent SDK's component entry (zzc): zza(context).zzb() is the consent
// information, zza(context).zzc() the consent form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private final Context context;

    private zzc(Context context) {
        this.context = context;
    }

    public static zzc zza(Context context) {
        return new zzc(context);
    }

    public zzl zzb() {
        return new zzl(context);
    }

    public zzbb zzc() {
        return new zzbb(context);
    }
}
