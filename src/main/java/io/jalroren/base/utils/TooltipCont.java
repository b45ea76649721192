/*
 * Pairs a Balloon tooltip with the view it points at and, as a lifecycle observer, dismisses the
 * balloon when its owner is destroyed. onDestroy first removes this observer from the owner's
 * lifecycle and then dismisses the balloon, and the other lifecycle callbacks do nothing.
 * Equality, hashing and toString use only the balloon and the anchor, so two instances that wrap
 * the same pair compare equal.
 */
package io.jalroren.base.utils;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipCont implements Tooltip {
    private final View anchor;
    private final Balloon balloon;

    public TooltipCont(Balloon balloon, View view) {
        Intrinsics.checkNotNullParameter(balloon, "balloon");
        Intrinsics.checkNotNullParameter(view, "anchor");
        this.balloon = balloon;
        this.anchor = view;
    }

    /**
     * Takes the owner as a parameter because this object keeps no reference to the lifecycle it
     * observes.
     */
    public final void disconnectFromLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public final void finalizeTask() {
        getBalloon().dismiss();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TooltipCont) && Intrinsics.areEqual(this.balloon, ((TooltipCont) obj).balloon) && Intrinsics.areEqual(this.anchor, ((TooltipCont) obj).anchor);
        }
        return true;
    }

    @Override
    public final View getAnchor() {
        return this.anchor;
    }

    @Override
    public final Balloon getBalloon() {
        return this.balloon;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × balloon hash + anchor hash, covering the same two fields that equals
        // compares.
        return this.anchor.hashCode() + (this.balloon.hashCode() * 31);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        disconnectFromLifecycle(lifecycleOwner);
        finalizeTask();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final String toString() {
        return "TooltipCont(balloon=" + this.balloon + ", anchor=" + this.anchor + ')';
    }
}
