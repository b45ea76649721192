package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the cancel button and title of the first challenge creation step toolbar.
 */
public final class LayoutCreateChallengeStep1ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton createChallengeStep1CancelButton;

    @NonNull
    public final TextView createChallengeStep1ToolbarTitle;

    public LayoutCreateChallengeStep1ToolbarBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull MaterialButton createChallengeStep1CancelButton,
                                                    @NonNull TextView createChallengeStep1ToolbarTitle) {
        this.rootView = rootView;
        this.createChallengeStep1CancelButton = createChallengeStep1CancelButton;
        this.createChallengeStep1ToolbarTitle = createChallengeStep1ToolbarTitle;
    }

    /**
     * Returns the root as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
