/*
 * Abstract Binder that is also an IInterface, declaring only a private static zzd field.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class zzb extends Binder implements IInterface {
    private static zzd zzc;
}
