/*
 * Binds the categories-opened layout of the top selection bar, exposing three image buttons for
 * categories, likes and wardrobe. inflate builds the view and hands it to bind. bind resolves the
 * buttons in that order and returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the ConstraintLayout type
 * directly.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/** View binding for {@code @layout/layout_selection_top_bar_categories_opened}. */
public final class LayoutSelectionTopBarCategoriesOpenedBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts the root before constructing the binding.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageButton pageCategories;
    @NonNull public final ImageButton pageLikes;
    @NonNull public final ImageButton pageWardrobe;

    /**
     * All three buttons share the ImageButton type, so the compiler cannot catch swapped
     * arguments. bind passes them as categories, likes, wardrobe.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectionTopBarCategoriesOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectionTopBarCategoriesOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation. Only the addView below attaches the
        // root, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_selection_top_bar_categories_opened, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectionTopBarCategoriesOpenedBinding bind(@NonNull View rootView) {
        int id;
        // Example: if pageLikes is missing, the pageCategories lookup passes and id becomes
        // R.id.pageLikes. The break then skips pageWardrobe and the constructor, and the message
        // names pageLikes.
        missingId: {
            id = R.id.pageCategories;
            ImageButton pageCategories = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (pageCategories == null) {
                break missingId;
            }

            id = R.id.pageLikes;
            ImageButton pageLikes = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (pageLikes == null) {
                break missingId;
            }

            id = R.id.pageWardrobe;
            ImageButton pageWardrobe = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (pageWardrobe == null) {
                break missingId;
            }

            return new LayoutSelectionTopBarCategoriesOpenedBinding((ConstraintLayout) rootView,
                    pageCategories, pageLikes, pageWardrobe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
