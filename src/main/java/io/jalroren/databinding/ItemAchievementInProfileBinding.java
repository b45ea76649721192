package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This has the same shape as the achievements item binding but is a separate type for the profile
 * layout. Changes to one are not reflected in the other.
 */
public final class ItemAchievementInProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView achievementIcon;

    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * The icon comes first and rootView second; swapping it with itemContainer would still
     * compile.
     */
    public ItemAchievementInProfileBinding(@NonNull ImageView achievementIcon,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer) {
        this.rootView = rootView;
        this.achievementIcon = achievementIcon;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
