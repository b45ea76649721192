package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for trophy history. The two guidelines are exposed only as layout anchors, and the
 * empty-state icon and message are also members of trophyEmptyHistoryGroup.
 */
public final class FragmentTrophyHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Changing this Group's visibility changes the visibility of its member views together, so
     * setting the icon or message on its own may be overridden.
     */
    @NonNull
    public final Group trophyEmptyHistoryGroup;

    @NonNull
    public final ImageView trophyEmptyHistoryIcon;

    @NonNull
    public final MaterialTextView trophyEmptyHistoryMessage;

    @NonNull
    public final RecyclerView trophyHistoryList;

    /**
     * This is a ConstraintLayout, not a ProgressBar, so toggle its visibility to show loading.
     */
    @NonNull
    public final ConstraintLayout trophyHistoryProgressBar;

    @NonNull
    public final LayoutTrophiesHistoryToolbarBinding trophyHistoryToolbar;

    public FragmentTrophyHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull Group trophyEmptyHistoryGroup, @NonNull ImageView trophyEmptyHistoryIcon,
            @NonNull MaterialTextView trophyEmptyHistoryMessage,
            @NonNull RecyclerView trophyHistoryList,
            @NonNull ConstraintLayout trophyHistoryProgressBar,
            @NonNull LayoutTrophiesHistoryToolbarBinding trophyHistoryToolbar) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.trophyEmptyHistoryGroup = trophyEmptyHistoryGroup;
        this.trophyEmptyHistoryIcon = trophyEmptyHistoryIcon;
        this.trophyEmptyHistoryMessage = trophyEmptyHistoryMessage;
        this.trophyHistoryList = trophyHistoryList;
        this.trophyHistoryProgressBar = trophyHistoryProgressBar;
        this.trophyHistoryToolbar = trophyHistoryToolbar;
    }

    /**
     * The return type is View, so callers must cast to reach ConstraintLayout methods.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
