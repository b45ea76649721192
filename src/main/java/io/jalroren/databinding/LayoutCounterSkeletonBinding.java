package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Holds two shimmer placeholders for a counter; fields are not final and no constructor sets them.
 */
public final class LayoutCounterSkeletonBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ShimmerImageView counterSkeleton;

    @NonNull
    public ShimmerImageView titleSkeleton;

    /**
     * Returns whatever rootView currently holds.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
