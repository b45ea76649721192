package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_selection_top_bar_categories_opened}. */
public final class LayoutSelectionTopBarCategoriesOpenedBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageButton pageCategories;
    @NonNull public final ImageButton pageLikes;
    @NonNull public final ImageButton pageWardrobe;

    /**
     * The three page buttons share a type, so swapping their arguments compiles but wires the
     * wrong button to each field.
     */
    public LayoutSelectionTopBarCategoriesOpenedBinding(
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
     * Returns the root typed as ConstraintLayout rather than View, so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
