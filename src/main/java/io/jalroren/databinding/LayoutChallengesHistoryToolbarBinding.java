package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the challenges history toolbar; this class is built only through its
 * constructor.
 */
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
     * Arguments are stored by position, so callers must pass them in exactly this order; two
     * ImageButtons and two ConstraintLayouts share a type, so a swap still compiles.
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
     * Returns the ConstraintLayout root typed as View, so callers needing the layout type must
     * cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
