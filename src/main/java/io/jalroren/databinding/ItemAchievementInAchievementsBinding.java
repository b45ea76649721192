/*
 * Binds a one-icon item layout whose ConstraintLayout root is exposed twice, as rootView through
 * getRoot and as the public itemContainer. bind looks up only achievementIcon and throws a
 * NullPointerException naming it when it is absent. The container is taken by casting the root,
 * not by lookup.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemAchievementInAchievementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView achievementIcon;

    /**
     * The same object as rootView, exposed as a public field. It can never be reported missing
     * because it is not looked up.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * The icon comes first and the root second. bind passes the root for both ConstraintLayout
     * parameters.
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

    @NonNull
    public static ItemAchievementInAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementInAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the item root, not the parent. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_achievement_in_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementInAchievementsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.achievementIcon;
            ImageView achievementIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (achievementIcon == null) {
                break missingId;
            }

            // A cast with no null check. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the icon lookup.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            return new ItemAchievementInAchievementsBinding(achievementIcon,
                    (ConstraintLayout) rootView, itemContainer);
        }
        // Only one id is ever looked up, so this message can only name achievementIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
