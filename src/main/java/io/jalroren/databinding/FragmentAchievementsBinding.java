/*
 * Gives typed access to the fragment_achievements layout under a ConstraintLayout root. Besides
 * plain views it holds four guidelines, a Group and five nested binding objects, each made by
 * passing an included sub-layout's root view to that binding's own bind. inflate creates the tree
 * from the layout resource and hands it to bind. bind resolves the twenty-three children by ID in
 * field order, building each nested binding right after its view is found, and returns the holder
 * only if nothing is absent; a missing ID ends the search with an exception naming it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentAchievementsBinding implements ViewBinding {
    /**
     * Holds a binding object made by LayoutAchievementsBinding.bind from the view with this ID,
     * not the view itself; this class keeps no separate reference to that view.
     */
    public final LayoutAchievementsBinding achievements;
    public final ConstraintLayout achievementsContainer;
    public final ConstraintLayout achievementsContentContainer;
    public final ScrollView achievementsContentScroll;
    public final TextView achievementsCurrentStatus;
    public final ImageView achievementsCurrentStatusImage;
    /**
     * Stored as a constraint Group rather than a plain view; the cast in bind fails if the layout
     * declares another type under this ID.
     */
    public final Group achievementsDetailGroup;
    public final LayoutAchievementDetailPopUpBinding achievementsDetailPopUp;
    public final CardView achievementsDetailPopUpContainer;
    /**
     * Kept as a plain View, so bind applies no cast and any view type under this ID is accepted.
     */
    public final View achievementsDivider;
    public final ConstraintLayout achievementsMainInterceptor;
    public final TextView achievementsPointsCaption;
    public final ConstraintLayout achievementsPointsContainer;
    public final LayoutAchievementsPointsDataBinding achievementsPointsData;
    public final TextView achievementsPointsValue;
    public final LayoutAchievementsSliderBinding achievementsSlider;
    public final ConstraintLayout achievementsSliderContainer;
    public final LayoutAchievementToolbarBinding achievementsToolbar;
    /**
     * The four guidelines are looked up and stored like any other child, so removing one from the
     * layout makes bind throw.
     */
    public final Guideline detailBottomGuideline;
    public final Guideline detailEndGuideline;
    public final Guideline detailStartGuideline;
    public final Guideline detailTopGuideline;
    /**
     * The only LinearLayout in the holder and the last field filled by bind.
     */
    public final LinearLayout toNextLevelPointsContainer;

    /**
     * Exposed through getRoot, already typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores each argument as given without checks; bind is the path that guarantees none of them
     * is null.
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

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching, when asked, happens through addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAchievementsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so breaking out of this block leaves the failing
        // ID for the error message after it.
        missingId: {
            id = R.id.achievements;
            // Fetched as a plain View with no cast because only the bind call below gives it a
            // type.
            View achievements = ViewBindings.findChildViewById(rootView, id);
            if (achievements == null) {
                break missingId;
            }
            // Wrapped at once, before the next ID is checked, so any failure inside that nested
            // bind surfaces before the remaining lookups here run.
            LayoutAchievementsBinding binding_achievements =
                    LayoutAchievementsBinding.bind(achievements);

            id = R.id.achievementsContainer;
            ConstraintLayout achievementsContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementsContainer == null) {
                break missingId;
            }

            id = R.id.achievementsContentContainer;
            ConstraintLayout achievementsContentContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementsContentContainer == null) {
                break missingId;
            }

            id = R.id.achievementsContentScroll;
            ScrollView achievementsContentScroll =
                    (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsContentScroll == null) {
                break missingId;
            }

            id = R.id.achievementsCurrentStatus;
            TextView achievementsCurrentStatus =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsCurrentStatus == null) {
                break missingId;
            }

            id = R.id.achievementsCurrentStatusImage;
            ImageView achievementsCurrentStatusImage =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsCurrentStatusImage == null) {
                break missingId;
            }

            id = R.id.achievementsDetailGroup;
            // A Group found by ID like any other child; bind checks only that it exists, not which
            // views it references.
            Group achievementsDetailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (achievementsDetailGroup == null) {
                break missingId;
            }

            id = R.id.achievementsDetailPopUp;
            // Same pattern as the first nested binding: find the included root, then wrap it.
            View achievementsDetailPopUp = ViewBindings.findChildViewById(rootView, id);
            if (achievementsDetailPopUp == null) {
                break missingId;
            }
            // Built here but held only in a local; if a later lookup breaks, it is dropped and no
            // holder is returned.
            LayoutAchievementDetailPopUpBinding binding_achievementsDetailPopUp =
                    LayoutAchievementDetailPopUpBinding.bind(achievementsDetailPopUp);

            id = R.id.achievementsDetailPopUpContainer;
            // The CardView is found separately from the pop-up binding above; bind does not check
            // that one contains the other.
            CardView achievementsDetailPopUpContainer =
                    (CardView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsDetailPopUpContainer == null) {
                break missingId;
            }

            id = R.id.achievementsDivider;
            // No cast here, unlike most lookups, because the field is typed as View.
            View achievementsDivider = ViewBindings.findChildViewById(rootView, id);
            if (achievementsDivider == null) {
                break missingId;
            }

            id = R.id.achievementsMainInterceptor;
            ConstraintLayout achievementsMainInterceptor =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementsMainInterceptor == null) {
                break missingId;
            }

            id = R.id.achievementsPointsCaption;
            TextView achievementsPointsCaption =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsPointsCaption == null) {
                break missingId;
            }

            id = R.id.achievementsPointsContainer;
            ConstraintLayout achievementsPointsContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementsPointsContainer == null) {
                break missingId;
            }

            id = R.id.achievementsPointsData;
            // Another included sub-layout; its binding comes from
            // LayoutAchievementsPointsDataBinding.bind just below.
            View achievementsPointsData = ViewBindings.findChildViewById(rootView, id);
            if (achievementsPointsData == null) {
                break missingId;
            }
            LayoutAchievementsPointsDataBinding binding_achievementsPointsData =
                    LayoutAchievementsPointsDataBinding.bind(achievementsPointsData);

            id = R.id.achievementsPointsValue;
            TextView achievementsPointsValue =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsPointsValue == null) {
                break missingId;
            }

            id = R.id.achievementsSlider;
            View achievementsSlider = ViewBindings.findChildViewById(rootView, id);
            if (achievementsSlider == null) {
                break missingId;
            }
            // The slider sub-layout is wrapped the same way; the container at the next ID is a
            // separate ConstraintLayout stored in its own field.
            LayoutAchievementsSliderBinding binding_achievementsSlider =
                    LayoutAchievementsSliderBinding.bind(achievementsSlider);

            id = R.id.achievementsSliderContainer;
            ConstraintLayout achievementsSliderContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementsSliderContainer == null) {
                break missingId;
            }

            id = R.id.achievementsToolbar;
            // Toolbar sub-layout, handled like the other included layouts: plain View lookup, null
            // check, then wrap.
            View achievementsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (achievementsToolbar == null) {
                break missingId;
            }
            // Last nested binding; after it only the guidelines and the LinearLayout remain to be
            // checked.
            LayoutAchievementToolbarBinding binding_achievementsToolbar =
                    LayoutAchievementToolbarBinding.bind(achievementsToolbar);

            id = R.id.detailBottomGuideline;
            // Guidelines are cast like other typed views, so a different widget under one of these
            // IDs raises ClassCastException rather than the missing-view error.
            Guideline detailBottomGuideline =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (detailBottomGuideline == null) {
                break missingId;
            }

            id = R.id.detailEndGuideline;
            Guideline detailEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (detailEndGuideline == null) {
                break missingId;
            }

            id = R.id.detailStartGuideline;
            Guideline detailStartGuideline =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (detailStartGuideline == null) {
                break missingId;
            }

            id = R.id.detailTopGuideline;
            Guideline detailTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (detailTopGuideline == null) {
                break missingId;
            }

            // Final lookup; reaching the constructor below means all twenty-three children
            // resolved.
            id = R.id.toNextLevelPointsContainer;
            LinearLayout toNextLevelPointsContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toNextLevelPointsContainer == null) {
                break missingId;
            }

            // Arguments follow the field order, with the five nested bindings passed in place of
            // their raw views; the root is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new FragmentAchievementsBinding((ConstraintLayout) rootView,
                    binding_achievements, achievementsContainer, achievementsContentContainer,
                    achievementsContentScroll, achievementsCurrentStatus,
                    achievementsCurrentStatusImage, achievementsDetailGroup,
                    binding_achievementsDetailPopUp, achievementsDetailPopUpContainer,
                    achievementsDivider, achievementsMainInterceptor, achievementsPointsCaption,
                    achievementsPointsContainer, binding_achievementsPointsData,
                    achievementsPointsValue, binding_achievementsSlider,
                    achievementsSliderContainer, binding_achievementsToolbar, detailBottomGuideline,
                    detailEndGuideline, detailStartGuideline, detailTopGuideline,
                    toNextLevelPointsContainer);
        }
        // Resolves the stored ID to its package:type/entry resource name; for example, if
        // achievementsDivider were the first absent child, the message would name that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
