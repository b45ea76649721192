/*
 * Receiving side of a Binder callback interface. The constructor attaches this object under the
 * sign-in callbacks descriptor, and onTransact checks that descriptor before dispatching on the
 * transaction code. Codes 3, 4, 6, 7, 8 and 9 are read from the parcel, and only code 8 passes its
 * decoded zak on, to zaa of this object viewed as a zad. Any other code returns false, and a
 * handled code ends with a no-exception reply. Subclasses must also be zad because of that cast.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

public abstract class zaa extends Binder implements IInterface {
    private static zac zaa_2;

    public zaa() {
        // Registering this object as the local interface lets a same-process queryLocalInterface
        // with this descriptor return it directly, without a proxy.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handleMessage;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself.
        if (i > 16777215) {
            handleMessage = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Rejects a parcel whose token differs from getInterfaceDescriptor, which
            // attachInterface set to the descriptor above.
            parcel.enforceInterface(getInterfaceDescriptor());
            handleMessage = false;
        }
        if (handleMessage) {
            return true;
        }
        // The cast comes before the switch, so a subclass that is not a zad fails with
        // ClassCastException here, even for unknown codes.
        com.google.android.gms.signin.internal.zae callbacks = (com.google.android.gms.signin.internal.zad) this;
        switch (i) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zad.zaa(parcel, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa resultData = (com.google.android.gms.signin.internal.zaa) zad.zaa(parcel,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                break;
            case 4:
            case 6:
                Status status = (Status) zad.zaa(parcel, Status.CREATOR);
                break;
            case 7:
                Status status2 = (Status) zad.zaa(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zad.zaa(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                callbacks.zaa((zak) zad.zaa(parcel, zak.CREATOR));
                break;
            case 9:
                zai response = (zai) zad.zaa(parcel, zai.CREATOR);
                break;
            default:
                // Returning false tells Binder the code was not handled, and no reply is written.
                return false;
        }
        // Writes the no-exception marker so that the caller's readException returns normally.
        parcel2.writeNoException();
        return true;
    }
}
