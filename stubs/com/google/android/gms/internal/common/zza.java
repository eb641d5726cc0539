// Stand-in for Google Play services' binder proxy base (com.google.android.gms.internal.common.zza):
// holds the remote binder. The descriptor names the interface it serves; nothing here writes parcels,
// so it is not kept.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    private final IBinder zza;

    protected zza(IBinder binder, String descriptor) {
        this.zza = binder;
    }

    @Override
    public IBinder asBinder() {
        return zza;
    }
}
