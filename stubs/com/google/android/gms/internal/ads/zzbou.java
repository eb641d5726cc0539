// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (zzbou) that AdBannerLoader
// registers with the ad settings; no mediation adapters exist here.
package com.google.android.gms.internal.ads;

public final class zzbou {
    public zzbou() {}
}
