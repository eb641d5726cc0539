// Stand-in for the Google Mobile Ads SDK's binder proxy base (zzaum); nothing here sends calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzaum {
    protected zzaum(IBinder binder, String descriptor) {}
}
