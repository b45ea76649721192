package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the second challenge creation step: image, its container and placeholder, two add image
 * buttons and publish.
 */
public final class LayoutCreateChallengeStep2ContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton createChallengeStep2AddImageBtn;

    @NonNull
    public final MaterialButton createChallengeStep2AddImageButton;

    @NonNull
    public final ImageView createChallengeStep2Image;

    @NonNull
    public final CardView createChallengeStep2ImageContainer;

    @NonNull
    public final ImageView createChallengeStep2ImagePlaceholder;

    @NonNull
    public final MaterialButton createChallengeStep2PublishBtn;

    /**
     * Three MaterialButtons and two ImageViews share types here, so a swapped pair compiles but
     * wires the wrong button or image.
     */
    public LayoutCreateChallengeStep2ContentBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull MaterialButton createChallengeStep2AddImageBtn,
                                                    @NonNull MaterialButton createChallengeStep2AddImageButton,
                                                    @NonNull ImageView createChallengeStep2Image,
                                                    @NonNull CardView createChallengeStep2ImageContainer,
                                                    @NonNull ImageView createChallengeStep2ImagePlaceholder,
                                                    @NonNull MaterialButton createChallengeStep2PublishBtn) {
        this.rootView = rootView;
        this.createChallengeStep2AddImageBtn = createChallengeStep2AddImageBtn;
        this.createChallengeStep2AddImageButton = createChallengeStep2AddImageButton;
        this.createChallengeStep2Image = createChallengeStep2Image;
        this.createChallengeStep2ImageContainer = createChallengeStep2ImageContainer;
        this.createChallengeStep2ImagePlaceholder = createChallengeStep2ImagePlaceholder;
        this.createChallengeStep2PublishBtn = createChallengeStep2PublishBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
