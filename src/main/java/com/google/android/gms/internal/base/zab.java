/*
 * Client Binder proxy over an IBinder and a caller-given interface descriptor. zaa starts a
 * request parcel with that token, which is then passed to zab or zac. zab sends it as transaction
 * 12 and waits, reading the reply only to surface a remote exception, while zac sends transaction
 * 1 one-way. Both recycle the request, so it must not be reused.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab implements IInterface {
    private final IBinder zaa;
    private final String zab;

    public final void zab(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.zaa.transact(12, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final void zac(Parcel parcel) {
        try {
            try {
                // Flag 1 is FLAG_ONEWAY, so no reply parcel is given and the call does not wait
                // for the remote side.
                this.zaa.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the checked RemoteException without declaring it.
            throw rethrow$(thrown);
        }
    }

    public zab(IBinder iBinder, String str) {
        this.zaa = iBinder;
        this.zab = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.zaa;
    }

    public final Parcel zaa() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zab);
        return obtain;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
