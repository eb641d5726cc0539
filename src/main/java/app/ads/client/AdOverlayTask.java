/*
 * Produces an ad overlay object for an Activity, either by asking a supplied AdsCreator or by
 * building one in this process. The local path uses a flag to choose between a dynamically loaded
 * creator and the broker's localAdOverlayCreator. When loading or calling the loaded creator
 * fails, it stores a reporter on the shared ClientApiBroker and records the error through it.
 */
package app.ads.client;

import android.app.Activity;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;

public final class AdOverlayTask extends ClientApiTask {
    public final ClientApiBroker clientBroker;
    public final Activity activity;

    @Override
    public final Object createRemote(AdsCreator creator) {
        // The remote path only asks for preloaded info for the wrapped activity, with no flag
        // check.
        return creator.getPreloadedInfo(new ObjectWrapper(activity));
    }

    @Override
    public final Object createLocal() {
        Activity activity2 = this.activity;
        zzbci.zza(activity2);
        if (((Boolean) AdsContext.instance.flags.zzb(zzbci.zzjQ)).booleanValue()) {
            try {
                ObjectWrapper objectWrapper = new ObjectWrapper(activity2);
                return zzbsu.zzI(((zzbsy) zzcax.zzb(activity2, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", AdsConfig.INSTANCE)).zze(objectWrapper));
            } catch (zzcaw | RemoteException | NullPointerException e) {
                // Each failure replaces the broker's reporter with one built from the application
                // context, so later users of clientBroker.reporter see this instance; the caller
                // then gets null.
                this.clientBroker.reporter = zzbty.zza(activity2.getApplicationContext());
                ((zzbua) this.clientBroker.reporter).zzf(e, "ClientApiBroker.createAdOverlay");
                return null;
            }
        } else {
            // With the flag off there is no try block, so failures of the local creator propagate
            // to the caller.
            return ((zzbss) this.clientBroker.localAdOverlayCreator).zza(activity2);
        }
    }

    public AdOverlayTask(ClientApiBroker clientApiBroker, Activity activity) {
        super();
        this.clientBroker = clientApiBroker;
        this.activity = activity;
    }

    @Override
    public final Object logFallback() {
        ClientApiBroker.logFallback(this.activity, "ad_overlay");
        return null;
    }
}
