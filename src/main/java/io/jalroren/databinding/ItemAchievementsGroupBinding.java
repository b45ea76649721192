package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding for a captioned group holding its own inner RecyclerView of achievements.
 */
public final class ItemAchievementsGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView achievementGroupList;

    @NonNull
    public final TextView achievementsGroupCaption;

    /**
     * The caption comes first and rootView second in the parameters, which does not match the
     * field order, so pass arguments by position as declared.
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
}
