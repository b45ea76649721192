/*
 * Binds a group item layout: a caption TextView and a RecyclerView under a ConstraintLayout root.
 * The inflate overloads inflate the layout and call bind. bind looks up the list and then the
 * caption, throwing a NullPointerException naming the first one that is absent. The constructor
 * takes its arguments in a third order, caption, root, list.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemAchievementsGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RecyclerView inside the item. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView achievementGroupList;

    @NonNull
    public final TextView achievementsGroupCaption;

    /**
     * The order is caption, root, list. That differs from the field order and from the lookup
     * order in bind, so keep the call in bind in step with this signature.
     */
    public ItemAchievementsGroupBinding(@NonNull TextView achievementsGroupCaption,
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView achievementGroupList) {
        this.rootView = rootView;
        this.achievementGroupList = achievementGroupList;
        this.achievementsGroupCaption = achievementsGroupCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchievementsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementsGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the item root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_achievements_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementsGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is looked up before the caption. If both are absent, the message names
            // achievementGroupList.
            id = R.id.achievementGroupList;
            RecyclerView achievementGroupList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (achievementGroupList == null) {
                break missingId;
            }

            id = R.id.achievementsGroupCaption;
            TextView achievementsGroupCaption =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsGroupCaption == null) {
                break missingId;
            }

            // The arguments are reordered to match the constructor. The root is cast here, after
            // both lookups.
            return new ItemAchievementsGroupBinding(achievementsGroupCaption,
                    (ConstraintLayout) rootView, achievementGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
