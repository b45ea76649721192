/*
 * Client-side Binder proxy whose interface descriptor is fixed in the constructor.
 * obtainAndWriteInterfaceToken starts a request parcel with that token, and
 * transactAndReadException sends it over the wrapped IBinder and returns the reply. The request is
 * always recycled here, while the reply returned on success belongs to the caller, who must
 * recycle it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    public final Parcel transactAndReadException(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.zza.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException runtimeException) {
            obtain.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zzb);
        return obtain;
    }

    public zza(IBinder iBinder) {
        this.zza = iBinder;
        this.zzb = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
}
