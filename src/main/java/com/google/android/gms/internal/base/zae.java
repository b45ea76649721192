/*
 * Holds a Feature named CLIENT_TELEMETRY built with 1, and an array whose only element is that
 * Feature.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public abstract class zae {
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] zab = {zaa};
}
