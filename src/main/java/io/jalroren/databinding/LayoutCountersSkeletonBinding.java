package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three counter placeholder layouts; fields are not final and no constructor sets them.
 */
public final class LayoutCountersSkeletonBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout designsLayout;

    @NonNull
    public ConstraintLayout followersLayout;

    @NonNull
    public ConstraintLayout likesLayout;

    /**
     * Returns whatever rootView currently holds.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
