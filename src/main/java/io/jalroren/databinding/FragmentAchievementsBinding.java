package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * The achievements screen combines nested bindings, layouts, guidelines and a detail pop-up.
 */
public final class FragmentAchievementsBinding implements ViewBinding {
    /**
     * Nested bindings are held as binding objects rather than views, so their inner views are
     * reached through these fields.
     */
    public final LayoutAchievementsBinding achievements;
    public final ConstraintLayout achievementsContainer;
    public final ConstraintLayout achievementsContentContainer;
    public final ScrollView achievementsContentScroll;
    public final TextView achievementsCurrentStatus;
    public final ImageView achievementsCurrentStatusImage;
    /**
     * A Group only toggles visibility for the views it references, not their layout, so hiding it
     * shows or hides the detail views together.
     */
    public final Group achievementsDetailGroup;
    /**
     * The detail pop-up content is nested inside the card container below; both are needed, one
     * for the content and one for the frame.
     */
    public final LayoutAchievementDetailPopUpBinding achievementsDetailPopUp;
    public final CardView achievementsDetailPopUpContainer;
    public final View achievementsDivider;
    /**
     * Container separate from the content container, kept so touches can be caught outside the
     * pop-up.
     */
    public final ConstraintLayout achievementsMainInterceptor;
    public final TextView achievementsPointsCaption;
    public final ConstraintLayout achievementsPointsContainer;
    public final LayoutAchievementsPointsDataBinding achievementsPointsData;
    public final TextView achievementsPointsValue;
    public final LayoutAchievementsSliderBinding achievementsSlider;
    public final ConstraintLayout achievementsSliderContainer;
    public final LayoutAchievementToolbarBinding achievementsToolbar;
    /**
     * Four guidelines bound the area where the detail pop-up is placed; moving one changes the
     * pop-up size.
     */
    public final Guideline detailBottomGuideline;
    public final Guideline detailEndGuideline;
    public final Guideline detailStartGuideline;
    public final Guideline detailTopGuideline;
    /**
     * Row that shows the points left to reach the next level, separate from the points value text.
     */
    public final LinearLayout toNextLevelPointsContainer;

    private final ConstraintLayout rootView;

    /**
     * The parameters follow the field order, apart from rootView, which comes first.
     */
    public FragmentAchievementsBinding(ConstraintLayout rootView, LayoutAchievementsBinding achievements, ConstraintLayout achievementsContainer, ConstraintLayout achievementsContentContainer, ScrollView achievementsContentScroll, TextView achievementsCurrentStatus, ImageView achievementsCurrentStatusImage, Group achievementsDetailGroup, LayoutAchievementDetailPopUpBinding achievementsDetailPopUp, CardView achievementsDetailPopUpContainer, View achievementsDivider, ConstraintLayout achievementsMainInterceptor, TextView achievementsPointsCaption, ConstraintLayout achievementsPointsContainer, LayoutAchievementsPointsDataBinding achievementsPointsData, TextView achievementsPointsValue, LayoutAchievementsSliderBinding achievementsSlider, ConstraintLayout achievementsSliderContainer, LayoutAchievementToolbarBinding achievementsToolbar, Guideline detailBottomGuideline, Guideline detailEndGuideline, Guideline detailStartGuideline, Guideline detailTopGuideline, LinearLayout toNextLevelPointsContainer) {
        this.rootView = rootView;
        this.achievements = achievements;
        this.achievementsContainer = achievementsContainer;
        this.achievementsContentContainer = achievementsContentContainer;
        this.achievementsContentScroll = achievementsContentScroll;
        this.achievementsCurrentStatus = achievementsCurrentStatus;
        this.achievementsCurrentStatusImage = achievementsCurrentStatusImage;
        this.achievementsDetailGroup = achievementsDetailGroup;
        this.achievementsDetailPopUp = achievementsDetailPopUp;
        this.achievementsDetailPopUpContainer = achievementsDetailPopUpContainer;
        this.achievementsDivider = achievementsDivider;
        this.achievementsMainInterceptor = achievementsMainInterceptor;
        this.achievementsPointsCaption = achievementsPointsCaption;
        this.achievementsPointsContainer = achievementsPointsContainer;
        this.achievementsPointsData = achievementsPointsData;
        this.achievementsPointsValue = achievementsPointsValue;
        this.achievementsSlider = achievementsSlider;
        this.achievementsSliderContainer = achievementsSliderContainer;
        this.achievementsToolbar = achievementsToolbar;
        this.detailBottomGuideline = detailBottomGuideline;
        this.detailEndGuideline = detailEndGuideline;
        this.detailStartGuideline = detailStartGuideline;
        this.detailTopGuideline = detailTopGuideline;
        this.toNextLevelPointsContainer = toNextLevelPointsContainer;
    }

    /**
     * Returns the outer layout, not achievementsContainer, even though both are ConstraintLayouts.
     */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
