/*
 * Caller-side Binder proxy that asks a remote creator for an OutOfContextTester.
 * createOutOfContextTester writes the wrapped context, the parameters object and a version int,
 * sends the call, and turns the returned binder into a usable tester.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzbox;

public final class OutOfContextTesterCreatorProxy extends zzaum {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester createOutOfContextTester(ObjectWrapper objectWrapper, zzbox zzbox) throws RemoteException {
        Parcel data = zza();
        zzauo.zzf(data, objectWrapper);
        zzauo.zzf(data, zzbox);
        // Client SDK version code
        data.writeInt(233702000);
        Parcel reply = zzbg(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        OutOfContextTester outOfContextTesterProxy;
        // A null binder in the reply yields a null tester rather than an exception.
        if (readStrongBinder == null) {
            outOfContextTesterProxy = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise calls go through a new OutOfContextTesterProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                outOfContextTesterProxy = (OutOfContextTester) queryLocalInterface;
            } else {
                outOfContextTesterProxy = new OutOfContextTesterProxy(readStrongBinder);
            }
        }
        // The binder has already been read out, so recycling the reply leaves the returned tester
        // usable.
        reply.recycle();
        return outOfContextTesterProxy;
    }
}
