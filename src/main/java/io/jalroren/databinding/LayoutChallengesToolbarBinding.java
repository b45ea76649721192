package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.customViews.HorizontalScrollViewWithDragListener;

/**
 * Holds the views of the challenges toolbar, including the three content tabs and the scroller
 * around them.
 */
public final class LayoutChallengesToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup challengesContentTabs;

    @NonNull
    public final ImageButton challengesCreateBtn;

    @NonNull
    public final AppCompatRadioButton challengesFollowingContentTab;

    @NonNull
    public final ImageButton challengesHistoryBtn;

    @NonNull
    public final AppCompatRadioButton challengesPopularContentTab;

    @NonNull
    public final AppCompatRadioButton challengesRecentContentTab;

    @NonNull
    public final ConstraintLayout challengesTabContainer;

    @NonNull
    public final ConstraintLayout challengesToolbarContainer;

    @NonNull
    public final TextView publicProfileUserName;

    @NonNull
    public final HorizontalScrollViewWithDragListener tabScroller;

    /**
     * Arguments are stored by position; several share a type (two ImageButtons, three radio
     * buttons, two ConstraintLayouts), so a swapped pair compiles and binds the wrong view.
     */
    public LayoutChallengesToolbarBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RadioGroup challengesContentTabs,
                                          @NonNull ImageButton challengesCreateBtn,
                                          @NonNull AppCompatRadioButton challengesFollowingContentTab,
                                          @NonNull ImageButton challengesHistoryBtn,
                                          @NonNull AppCompatRadioButton challengesPopularContentTab,
                                          @NonNull AppCompatRadioButton challengesRecentContentTab,
                                          @NonNull ConstraintLayout challengesTabContainer,
                                          @NonNull ConstraintLayout challengesToolbarContainer,
                                          @NonNull TextView publicProfileUserName,
                                          @NonNull HorizontalScrollViewWithDragListener tabScroller) {
        this.rootView = rootView;
        this.challengesContentTabs = challengesContentTabs;
        this.challengesCreateBtn = challengesCreateBtn;
        this.challengesFollowingContentTab = challengesFollowingContentTab;
        this.challengesHistoryBtn = challengesHistoryBtn;
        this.challengesPopularContentTab = challengesPopularContentTab;
        this.challengesRecentContentTab = challengesRecentContentTab;
        this.challengesTabContainer = challengesTabContainer;
        this.challengesToolbarContainer = challengesToolbarContainer;
        this.publicProfileUserName = publicProfileUserName;
        this.tabScroller = tabScroller;
    }

    /**
     * Returns the ConstraintLayout root typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
