/*
 * Caller-side Binder proxy bound to the correlation ID provider interface descriptor; it adds no
 * methods of its own.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaum;

public final class CorrelationIdProviderProxy extends zzaum {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
