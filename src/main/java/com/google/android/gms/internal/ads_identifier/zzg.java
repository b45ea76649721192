/*
 * Concrete zza built on a null IBinder, so asBinder returns null.
 */
package com.google.android.gms.internal.ads_identifier;

public final class zzg extends zza implements zze {
    protected zzg() {
        super(null);
    }
}
