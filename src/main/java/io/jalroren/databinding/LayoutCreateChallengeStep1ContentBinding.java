package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the first step of challenge creation: title and description inputs with their containers
 * and labels.
 */
public final class LayoutCreateChallengeStep1ContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout createChallengeStep1DescriptionContainer;

    @NonNull
    public final TextInputEditText createChallengeStep1DescriptionInput;

    @NonNull
    public final MaterialTextView createChallengeStep1DescriptionLabel;

    @NonNull
    public final MaterialButton createChallengeStep1NextBtn1;

    @NonNull
    public final TextInputLayout createChallengeStep1TitleContainer;

    @NonNull
    public final TextInputEditText createChallengeStep1TitleInput;

    @NonNull
    public final MaterialTextView editCollectionTitleLabel;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Parameters are grouped by type, not in field order, and each type appears in pairs, so
     * swapping two of a kind compiles but binds the wrong view; match this order exactly.
     */
    public LayoutCreateChallengeStep1ContentBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull Guideline endGuideline,
                                                    @NonNull Guideline startGuideline,
                                                    @NonNull MaterialButton createChallengeStep1NextBtn1,
                                                    @NonNull TextInputEditText createChallengeStep1DescriptionInput,
                                                    @NonNull TextInputEditText createChallengeStep1TitleInput,
                                                    @NonNull TextInputLayout createChallengeStep1DescriptionContainer,
                                                    @NonNull TextInputLayout createChallengeStep1TitleContainer,
                                                    @NonNull MaterialTextView createChallengeStep1DescriptionLabel,
                                                    @NonNull MaterialTextView editCollectionTitleLabel) {
        this.rootView = rootView;
        this.createChallengeStep1DescriptionContainer = createChallengeStep1DescriptionContainer;
        this.createChallengeStep1DescriptionInput = createChallengeStep1DescriptionInput;
        this.createChallengeStep1DescriptionLabel = createChallengeStep1DescriptionLabel;
        this.createChallengeStep1NextBtn1 = createChallengeStep1NextBtn1;
        this.createChallengeStep1TitleContainer = createChallengeStep1TitleContainer;
        this.createChallengeStep1TitleInput = createChallengeStep1TitleInput;
        this.editCollectionTitleLabel = editCollectionTitleLabel;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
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
