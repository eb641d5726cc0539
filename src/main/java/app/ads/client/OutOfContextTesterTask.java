/*
 * Produces an OutOfContextTester for a Context, either from a supplied AdsCreator or from a
 * creator loaded dynamically in this process. Both paths check the same zzje flag and return null
 * when it is off, so no tester appears unless the flag is on.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;

public final class OutOfContextTesterTask extends ClientApiTask {
    public final Context context;
    public final zzbox testerParams;

    @Override
    public final Object createRemote(AdsCreator creator) {
        ObjectWrapper objectWrapper = new ObjectWrapper(this.context);
        zzbci.zza(this.context);
        if (((Boolean) AdsContext.instance.flags.zzb(zzbci.zzje)).booleanValue()) {
            // The in-process creator receives the version code explicitly as its int argument.
            return creator.createOutOfContextTesterInProcess(objectWrapper, this.testerParams, 233702000);
        }
        return null;
    }

    @Override
    public final Object createLocal() {
        ObjectWrapper objectWrapper = new ObjectWrapper(this.context);
        zzbci.zza(this.context);
        if (((Boolean) AdsContext.instance.flags.zzb(zzbci.zzje)).booleanValue()) {
            try {
                // The loaded object is cast to OutOfContextTesterCreatorProxy, whose call writes
                // the version code itself, so no int is passed here.
                return ((OutOfContextTesterCreatorProxy) zzcax.zzb(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", androidx.lifecycle.e0_2.d)).createOutOfContextTester(objectWrapper, this.testerParams);
            } catch (zzcaw | RemoteException | NullPointerException e) {
                // A zzcaw, RemoteException or NullPointerException is reported under this label,
                // and execution then falls through to return null; no broker state is changed.
                zzbty.zza(this.context).zzf(e, "ClientApiBroker.getOutOfContextTester");
            }
        }
        return null;
    }

    public OutOfContextTesterTask(Context context, zzbou zzbou) {
        super();
        this.context = context;
        // The zzbou argument is stored in a zzbox field, the type that the creator methods take.
        this.testerParams = zzbou;
    }

    @Override
    public final Object logFallback() {
        ClientApiBroker.logFallback(this.context, "out_of_context_tester");
        return null;
    }
}
