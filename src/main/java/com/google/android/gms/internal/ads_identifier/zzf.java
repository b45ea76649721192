package com.google.android.gms.internal.ads_identifier;

public abstract class zzf extends zzb implements zze {
    public static final int $r8$clinit;

    // Assigned in a static block so that reading the field triggers class initialization.
    static {
        $r8$clinit = 0;
    }
}
