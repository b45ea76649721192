/*
 * Binds the main challenges toolbar layout: a RadioGroup, three AppCompatRadioButtons, two
 * ImageButtons, a TextView, two inner ConstraintLayouts and a
 * HorizontalScrollViewWithDragListener, all under a ConstraintLayout root. inflate turns
 * layout_challenges_toolbar into a view tree and passes its root to bind, which resolves the ten
 * children in a fixed order and hands them to the constructor. A single absent child makes bind
 * throw a NullPointerException naming its ID, so no partly filled binding is returned.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.customViews.HorizontalScrollViewWithDragListener;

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

    /**
     * Typed as the app's own HorizontalScrollViewWithDragListener, so the view in the layout must
     * be that class or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final HorizontalScrollViewWithDragListener tabScroller;

    /**
     * Argument order matches the call at the end of bind; all arguments are stored as given and
     * never changed, since the fields are final.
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
     * Returns the same ConstraintLayout that bind received, typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChallengesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChallengesToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is held false here so the returned view is the toolbar root even when
        // parent is given; parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_challenges_toolbar, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChallengesToolbarBinding bind(@NonNull View rootView) {
        // Set before every lookup so that the break leaves the ID of the view that was not found.
        int id;
        missingId: {
            // Lookups follow this order and the first null stops the search; with both tabScroller
            // and challengesCreateBtn missing, only challengesCreateBtn is reported.
            id = R.id.challengesContentTabs;
            // Only descendants of rootView are searched; a match that is not a RadioGroup fails
            // this cast with ClassCastException.
            RadioGroup challengesContentTabs =
                    (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (challengesContentTabs == null) {
                break missingId;
            }

            id = R.id.challengesCreateBtn;
            ImageButton challengesCreateBtn =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesCreateBtn == null) {
                break missingId;
            }

            id = R.id.challengesFollowingContentTab;
            AppCompatRadioButton challengesFollowingContentTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesFollowingContentTab == null) {
                break missingId;
            }

            id = R.id.challengesHistoryBtn;
            ImageButton challengesHistoryBtn =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryBtn == null) {
                break missingId;
            }

            id = R.id.challengesPopularContentTab;
            AppCompatRadioButton challengesPopularContentTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesPopularContentTab == null) {
                break missingId;
            }

            id = R.id.challengesRecentContentTab;
            AppCompatRadioButton challengesRecentContentTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesRecentContentTab == null) {
                break missingId;
            }

            id = R.id.challengesTabContainer;
            ConstraintLayout challengesTabContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (challengesTabContainer == null) {
                break missingId;
            }

            id = R.id.challengesToolbarContainer;
            ConstraintLayout challengesToolbarContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (challengesToolbarContainer == null) {
                break missingId;
            }

            // publicProfileUserName is required like every other child here; a layout without it
            // makes each bind of this toolbar throw.
            id = R.id.publicProfileUserName;
            TextView publicProfileUserName =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publicProfileUserName == null) {
                break missingId;
            }

            id = R.id.tabScroller;
            // Last of the ten lookups; reaching the return below means every ID was found.
            HorizontalScrollViewWithDragListener tabScroller =
                    (HorizontalScrollViewWithDragListener) ViewBindings.findChildViewById(rootView, id);
            if (tabScroller == null) {
                break missingId;
            }

            // The root cast happens after all children are found, so a non-ConstraintLayout root
            // fails with ClassCastException, not the missing-view message.
            return new LayoutChallengesToolbarBinding((ConstraintLayout) rootView,
                    challengesContentTabs, challengesCreateBtn, challengesFollowingContentTab,
                    challengesHistoryBtn, challengesPopularContentTab, challengesRecentContentTab,
                    challengesTabContainer, challengesToolbarContainer, publicProfileUserName,
                    tabScroller);
        }
        // getResourceName converts the stored ID to its package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
