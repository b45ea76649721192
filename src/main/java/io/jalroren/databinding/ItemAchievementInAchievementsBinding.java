package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding for an achievement in a grid. The root and itemContainer are separate
 * ConstraintLayouts and both are required.
 */
public final class ItemAchievementInAchievementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView achievementIcon;

    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * The icon comes before the root in this parameter list, and both remaining parameters are
     * ConstraintLayouts, so keep rootView second.
     */
    public ItemAchievementInAchievementsBinding(@NonNull ImageView achievementIcon,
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
