package io.jalroren.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding for the stickers page. The scroll view field begins with a capital letter and the
 * progress field is spelled "stickes"; references must use those exact spellings.
 */
public final class FragmentStickersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalScrollView StickerCategoriesScrollView;

    @NonNull
    public final ChipGroup stickerCategories;

    @NonNull
    public final RecyclerView stickersList;

    /**
     * This is a ConstraintLayout rather than a ProgressBar, so show or hide it by setting its
     * visibility.
     */
    @NonNull
    public final ConstraintLayout stickesPageProgressBar;

    public FragmentStickersBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalScrollView StickerCategoriesScrollView,
            @NonNull ChipGroup stickerCategories, @NonNull RecyclerView stickersList,
            @NonNull ConstraintLayout stickesPageProgressBar) {
        this.rootView = rootView;
        this.StickerCategoriesScrollView = StickerCategoriesScrollView;
        this.stickerCategories = stickerCategories;
        this.stickersList = stickersList;
        this.stickesPageProgressBar = stickesPageProgressBar;
    }

    /**
     * The return type is widened to View even though the stored root is a ConstraintLayout, so
     * callers that need layout methods must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
