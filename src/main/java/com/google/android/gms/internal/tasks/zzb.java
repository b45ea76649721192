package com.google.android.gms.internal.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given Looper or, with no argument, to the calling thread's Looper.
 */
public final class zzb extends Handler {
    public zzb(Looper looper) {
        super(looper);
    }

    public zzb() {
    }
}
