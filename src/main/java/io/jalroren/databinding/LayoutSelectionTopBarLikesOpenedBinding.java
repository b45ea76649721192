package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_selection_top_bar_likes_opened}. */
public final class LayoutSelectionTopBarLikesOpenedBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageButton pageCategories;
    @NonNull public final ImageButton pageLikes;
    @NonNull public final ImageButton pageWardrobe;

    /**
     * Same shape as the categories-opened binding; only the backing layout differs, and arguments
     * of the same type must stay in declared order.
     */
    public LayoutSelectionTopBarLikesOpenedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton pageCategories,
            @NonNull ImageButton pageLikes,
            @NonNull ImageButton pageWardrobe) {
        this.rootView = rootView;
        this.pageCategories = pageCategories;
        this.pageLikes = pageLikes;
        this.pageWardrobe = pageWardrobe;
    }

    /**
     * The ConstraintLayout return type lets callers apply constraint changes directly to the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
