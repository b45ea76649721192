package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the chat intro pop-up views; most fields are guidelines that position the icon, title,
 * description and rules.
 */
public final class LayoutChatIntroPopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The capitalised name is used as it stands; renaming it breaks every caller that reads this
     * field.
     */
    @NonNull
    public final Guideline BottomGuideline;

    @NonNull
    public final ImageView achievementImage;

    @NonNull
    public final TextView achievementRules;

    @NonNull
    public final Guideline bottomIntroIconGuideLine;

    @NonNull
    public final Guideline endGuideline10;

    @NonNull
    public final Guideline endGuideline16;

    @NonNull
    public final Guideline endGuideline26;

    @NonNull
    public final Guideline endIntroIconGuideLine;

    @NonNull
    public final TextView introDescription;

    @NonNull
    public final Guideline introDescriptionTopGuideline;

    @NonNull
    public final MaterialButton introGotItBtn;

    @NonNull
    public final TextView introTitle;

    @NonNull
    public final Guideline rulesTopGuideline;

    @NonNull
    public final Guideline startGuideline10;

    @NonNull
    public final Guideline startGuideline16;

    @NonNull
    public final Guideline startGuideline26;

    @NonNull
    public final Guideline startIntroIconGuideLine;

    @NonNull
    public final Guideline titleTopGuideline;

    @NonNull
    public final Guideline topIntroIconGuideLine;

    /**
     * Eighteen of the arguments after the root are guidelines, TextViews or other same-typed
     * views, so a swap in this long list compiles silently; keep the order exactly as declared.
     */
    public LayoutChatIntroPopUpBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Guideline BottomGuideline,
                                       @NonNull ImageView achievementImage,
                                       @NonNull TextView achievementRules,
                                       @NonNull Guideline bottomIntroIconGuideLine,
                                       @NonNull Guideline endGuideline10,
                                       @NonNull Guideline endGuideline16,
                                       @NonNull Guideline endGuideline26,
                                       @NonNull Guideline endIntroIconGuideLine,
                                       @NonNull TextView introDescription,
                                       @NonNull Guideline introDescriptionTopGuideline,
                                       @NonNull MaterialButton introGotItBtn,
                                       @NonNull TextView introTitle,
                                       @NonNull Guideline rulesTopGuideline,
                                       @NonNull Guideline startGuideline10,
                                       @NonNull Guideline startGuideline16,
                                       @NonNull Guideline startGuideline26,
                                       @NonNull Guideline startIntroIconGuideLine,
                                       @NonNull Guideline titleTopGuideline,
                                       @NonNull Guideline topIntroIconGuideLine) {
        this.rootView = rootView;
        this.BottomGuideline = BottomGuideline;
        this.achievementImage = achievementImage;
        this.achievementRules = achievementRules;
        this.bottomIntroIconGuideLine = bottomIntroIconGuideLine;
        this.endGuideline10 = endGuideline10;
        this.endGuideline16 = endGuideline16;
        this.endGuideline26 = endGuideline26;
        this.endIntroIconGuideLine = endIntroIconGuideLine;
        this.introDescription = introDescription;
        this.introDescriptionTopGuideline = introDescriptionTopGuideline;
        this.introGotItBtn = introGotItBtn;
        this.introTitle = introTitle;
        this.rulesTopGuideline = rulesTopGuideline;
        this.startGuideline10 = startGuideline10;
        this.startGuideline16 = startGuideline16;
        this.startGuideline26 = startGuideline26;
        this.startIntroIconGuideLine = startIntroIconGuideLine;
        this.titleTopGuideline = titleTopGuideline;
        this.topIntroIconGuideLine = topIntroIconGuideLine;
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
