// Stand-in for the Google Mobile Ads SDK's switches (zzbdz) that choose the initialisation
// executor; with no remote configuration here both are off.
package com.google.android.gms.internal.ads;

public final class zzbdz {
    public static final zzbdz zza = new zzbdz(false);
    public static final zzbdz zzb = new zzbdz(false);

    private final Boolean value;

    private zzbdz(Boolean value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
