/*
 * Every override here has an empty body, so calls through this manager have no effect and the one
 * method with a result returns null.
 */
package app.ads.client;

import app.wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbfr;

public final class NoOpAdsManager extends zzbfr {
    @Override
    public final IObjectWrapper zzb(String str) {
        return null;
    }

    @Override
    public final void zzbB(zzbfl zzbfl) {
    }

    @Override
    public final synchronized void zzbC(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzbz(String str, IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzbA(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzd(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final void zzbD(IObjectWrapper iObjectWrapper) {
    }
}
