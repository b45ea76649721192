/*
 * Binds a one-icon item layout. The structure matches ItemAchievementInAchievementsBinding but
 * inflates a different layout resource. The root ConstraintLayout is exposed both through getRoot
 * and as the public itemContainer, and bind looks up only achievementIcon, throwing a
 * NullPointerException naming it when it is absent.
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

public final class ItemAchievementInProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView achievementIcon;

    /**
     * The same object as rootView. It comes from a cast in bind, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * Parameter order is icon, root, container. Both ConstraintLayout arguments receive the same
     * object from bind.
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

    @NonNull
    public static ItemAchievementInProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementInProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the item root reaches bind. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_achievement_in_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementInProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.achievementIcon;
            ImageView achievementIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (achievementIcon == null) {
                break missingId;
            }

            // A cast with no null check. A non-ConstraintLayout root throws ClassCastException
            // here, not the NullPointerException below.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            return new ItemAchievementInProfileBinding(achievementIcon, (ConstraintLayout) rootView,
                    itemContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
