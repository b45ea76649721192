/*
 * Binds the challenges history toolbar layout: two ImageButtons, a TextView, a RadioGroup, two
 * AppCompatRadioButtons and two inner ConstraintLayouts, all under a ConstraintLayout root.
 * inflate creates the tree from layout_challenges_history_toolbar and passes its root to bind,
 * which resolves the eight children one by one in a fixed order and passes them to the
 * constructor. If any is absent, bind throws a NullPointerException whose message names that ID,
 * so a binding object only exists with every field set.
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

public final class LayoutChallengesHistoryToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton challengeHistoryBackButton;

    @NonNull
    public final RadioGroup challengesHistoryContentTabs;

    @NonNull
    public final ImageButton challengesHistoryCreateBtn;

    @NonNull
    public final AppCompatRadioButton challengesHistoryMeContentTab;

    @NonNull
    public final AppCompatRadioButton challengesHistoryParticipatedContentTab;

    @NonNull
    public final ConstraintLayout challengesHistoryTabContainer;

    @NonNull
    public final TextView challengesHistoryTitle;

    @NonNull
    public final ConstraintLayout challengesHistoryToolbarContainer;

    /**
     * Takes the views in the same order bind passes them; each argument is stored unchanged in its
     * matching final field.
     */
    public LayoutChallengesHistoryToolbarBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageButton challengeHistoryBackButton,
                                                 @NonNull RadioGroup challengesHistoryContentTabs,
                                                 @NonNull ImageButton challengesHistoryCreateBtn,
                                                 @NonNull AppCompatRadioButton challengesHistoryMeContentTab,
                                                 @NonNull AppCompatRadioButton challengesHistoryParticipatedContentTab,
                                                 @NonNull ConstraintLayout challengesHistoryTabContainer,
                                                 @NonNull TextView challengesHistoryTitle,
                                                 @NonNull ConstraintLayout challengesHistoryToolbarContainer) {
        this.rootView = rootView;
        this.challengeHistoryBackButton = challengeHistoryBackButton;
        this.challengesHistoryContentTabs = challengesHistoryContentTabs;
        this.challengesHistoryCreateBtn = challengesHistoryCreateBtn;
        this.challengesHistoryMeContentTab = challengesHistoryMeContentTab;
        this.challengesHistoryParticipatedContentTab = challengesHistoryParticipatedContentTab;
        this.challengesHistoryTabContainer = challengesHistoryTabContainer;
        this.challengesHistoryTitle = challengesHistoryTitle;
        this.challengesHistoryToolbarContainer = challengesHistoryToolbarContainer;
    }

    /**
     * Declared to return View, so callers needing the ConstraintLayout root must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChallengesHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into layout
        // parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChallengesHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout parameters for the root, but attachToRoot stays
        // false so the returned view is the layout root and not parent; the requested attachment
        // follows as a separate step.
        View root = inflater.inflate(R.layout.layout_challenges_history_toolbar, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException on this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChallengesHistoryToolbarBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; each step sets it before the search so that, after a
        // break, it names the view that was not found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent view; if both the back button
            // and the title are missing, only the back button's ID is reported.
            id = R.id.challengeHistoryBackButton;
            // A view that has this ID but is not an ImageButton makes the cast throw
            // ClassCastException before the null check.
            ImageButton challengeHistoryBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (challengeHistoryBackButton == null) {
                break missingId;
            }

            id = R.id.challengesHistoryContentTabs;
            RadioGroup challengesHistoryContentTabs =
                    (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryContentTabs == null) {
                break missingId;
            }

            id = R.id.challengesHistoryCreateBtn;
            ImageButton challengesHistoryCreateBtn =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryCreateBtn == null) {
                break missingId;
            }

            id = R.id.challengesHistoryMeContentTab;
            AppCompatRadioButton challengesHistoryMeContentTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryMeContentTab == null) {
                break missingId;
            }

            id = R.id.challengesHistoryParticipatedContentTab;
            AppCompatRadioButton challengesHistoryParticipatedContentTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryParticipatedContentTab == null) {
                break missingId;
            }

            id = R.id.challengesHistoryTabContainer;
            ConstraintLayout challengesHistoryTabContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryTabContainer == null) {
                break missingId;
            }

            id = R.id.challengesHistoryTitle;
            TextView challengesHistoryTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryTitle == null) {
                break missingId;
            }

            id = R.id.challengesHistoryToolbarContainer;
            ConstraintLayout challengesHistoryToolbarContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (challengesHistoryToolbarContainer == null) {
                break missingId;
            }

            // rootView is cast only here, after all eight children were found; a root of another
            // class throws ClassCastException instead of the missing-view error.
            return new LayoutChallengesHistoryToolbarBinding((ConstraintLayout) rootView,
                    challengeHistoryBackButton, challengesHistoryContentTabs,
                    challengesHistoryCreateBtn, challengesHistoryMeContentTab,
                    challengesHistoryParticipatedContentTab, challengesHistoryTabContainer,
                    challengesHistoryTitle, challengesHistoryToolbarContainer);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
