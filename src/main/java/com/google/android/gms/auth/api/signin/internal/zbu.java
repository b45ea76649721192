/*
 * Rebuilds a SignInConfiguration from a parcel by reading field headers until the read position
 * reaches the end offset returned by validateObjectHeader. It keeps a string under id 2 and a
 * GoogleSignInOptions under id 5, and hands every other id to skipUnknownField.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import retrofit2.Utils;

public final class zbu implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = Utils.validateObjectHeader(parcel);
        // Both values stay null when their ids never appear, and the constructor then receives
        // those nulls.
        GoogleSignInOptions googleSignInOptions = null;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 2:
                    str = Utils.createString(parcel, readInt);
                    break;
                case 5:
                    googleSignInOptions = (GoogleSignInOptions) Utils.createParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    // Any other id goes to skipUnknownField with its full header, so ids 2 and 5
                    // are the only ones kept.
                    Utils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop with the same end offset, checking the final read position against
        // it.
        Utils.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array for the Parcelable.Creator contract; every slot starts null.
        return new SignInConfiguration[i];
    }
}
