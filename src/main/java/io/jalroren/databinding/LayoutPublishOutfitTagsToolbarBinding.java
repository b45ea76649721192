package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding for {@code @layout/layout_publish_outfit_tags_toolbar}. */
public final class LayoutPublishOutfitTagsToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton publishOutfitSkipButton;
    @NonNull public final ImageButton publishOutfitTagsBackIcon;
    @NonNull public final TextView publishOutfitTagsToolbarTitle;

    /**
     * Parameter order differs from field order, with the root third, so callers must pass
     * arguments by type and position, not by field order.
     */
    public LayoutPublishOutfitTagsToolbarBinding(
            @NonNull ImageButton publishOutfitTagsBackIcon,
            @NonNull TextView publishOutfitTagsToolbarTitle,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton publishOutfitSkipButton) {
        this.rootView = rootView;
        this.publishOutfitSkipButton = publishOutfitSkipButton;
        this.publishOutfitTagsBackIcon = publishOutfitTagsBackIcon;
        this.publishOutfitTagsToolbarTitle = publishOutfitTagsToolbarTitle;
    }

    /**
     * The return type narrows to ConstraintLayout, so callers can use constraint APIs on the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
