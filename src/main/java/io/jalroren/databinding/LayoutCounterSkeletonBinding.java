/*
 * Binds the counter skeleton layout, two ShimmerImageViews under a ConstraintLayout root. inflate
 * builds the tree from layout_counter_skeleton and hands its root to bind, which finds both
 * children and constructs the binding, or throws a NullPointerException naming the first ID not
 * found.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

public final class LayoutCounterSkeletonBinding implements ViewBinding {
    /**
     * The fields here are not final, so code holding the binding can reassign them after
     * construction.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ShimmerImageView counterSkeleton;

    @NonNull
    public ShimmerImageView titleSkeleton;

    public LayoutCounterSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerImageView counterSkeleton, @NonNull ShimmerImageView titleSkeleton) {
        this.rootView = rootView;
        this.counterSkeleton = counterSkeleton;
        this.titleSkeleton = titleSkeleton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static LayoutCounterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCounterSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the return value is the skeleton root; addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_counter_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCounterSkeletonBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup out of the block when a view is missing.
        int id;
        missingId: {
            id = R.id.counterSkeleton;
            // The view with this ID must be a ShimmerImageView or a subclass; any other class
            // fails the cast with ClassCastException.
            ShimmerImageView counterSkeleton =
                    (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
            if (counterSkeleton == null) {
                break missingId;
            }

            id = R.id.titleSkeleton;
            ShimmerImageView titleSkeleton =
                    (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleSkeleton == null) {
                break missingId;
            }

            return new LayoutCounterSkeletonBinding((ConstraintLayout) rootView, counterSkeleton,
                    titleSkeleton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
