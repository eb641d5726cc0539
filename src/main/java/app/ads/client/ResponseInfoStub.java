/*
 * Receiving side of the response-info Binder interface, plus asInterface for turning a binder into
 * an IResponseInfo. zzbJ maps each transaction code to one getter on the subclass and writes its
 * result into the reply. None of the codes reads arguments from the request parcel.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

import java.util.List;

public abstract class ResponseInfoStub extends zzaun implements IResponseInfo {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static IResponseInfo asInterface(IBinder iBinder) {
        // A null binder maps to null instead of to a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a ResponseInfoProxy.
        if (queryLocalInterface instanceof IResponseInfo) {
            return (IResponseInfo) queryLocalInterface;
        }
        return new ResponseInfoProxy(iBinder);
    }

    @Override
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                String value = zzg();
                // The no-exception marker is written before the result so that the reading side
                // can check the status first.
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            case 2:
                String value2 = zzi();
                parcel2.writeNoException();
                parcel2.writeString(value2);
                return true;
            case 3:
                List list = zzj();
                parcel2.writeNoException();
                // Code 3 writes the list with writeTypedList, while codes 4 and 5 each write a
                // single Parcelable through zzauo.zze.
                parcel2.writeTypedList(list);
                return true;
            case 4:
                Parcelable parcelable = zzf();
                parcel2.writeNoException();
                zzauo.zze(parcel2, parcelable);
                return true;
            case 5:
                Parcelable parcelable2 = zze();
                parcel2.writeNoException();
                zzauo.zze(parcel2, parcelable2);
                return true;
            case 6:
                String value3 = zzh();
                parcel2.writeNoException();
                parcel2.writeString(value3);
                return true;
            default:
                // Unknown codes return false and leave the reply untouched.
                return false;
        }
    }
}
