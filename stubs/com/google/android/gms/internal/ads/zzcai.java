// Stand-in for the Google Mobile Ads SDK's executors (zzcai): zza and zzb run work on background
// threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class zzcai {
    public static final Executor zza = Executors.newSingleThreadExecutor();
    public static final Executor zzb = Executors.newSingleThreadExecutor();

}
