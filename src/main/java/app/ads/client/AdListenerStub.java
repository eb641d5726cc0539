/*
 * Receiving side of an ad-listener Binder interface: zzbJ turns each incoming transaction code
 * into a call on one of the abstract listener methods that subclasses implement. The descriptor
 * string passed to the base constructor names the interface that callers must match.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

public abstract class AdListenerStub extends zzaun implements IAdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                zzd();
                break;
            case 2:
                // Code 2 carries one int argument, read from the request parcel before the handler
                // runs.
                int i3 = parcel.readInt();
                zzauo.zzc(parcel);
                zze(i3);
                break;
            case 3:
                // Code 3 calls nothing, yet still replies with no exception and returns true.
                break;
            case 4:
                zzi();
                break;
            case 5:
                zzj();
                break;
            case 6:
                zzc();
                break;
            case 7:
                zzg();
                break;
            case 8:
                // Code 8 unparcels an AdErrorParcel through its CREATOR before dispatching it.
                AdErrorParcel adErrorParcel = (AdErrorParcel) zzauo.zza(parcel, AdErrorParcel.CREATOR);
                zzauo.zzc(parcel);
                zzf(adErrorParcel);
                break;
            case 9:
                zzk();
                break;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
