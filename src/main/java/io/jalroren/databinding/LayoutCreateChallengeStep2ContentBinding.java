/*
 * Binds the second step of challenge creation: three MaterialButtons, two ImageViews and a
 * CardView under a ConstraintLayout root. inflate builds the tree from
 * layout_create_challenge_step_2_content and passes its root to bind, which resolves the six
 * children in alphabetical ID order and hands them to the constructor in that same order. If any
 * child is absent, bind throws a NullPointerException naming the first one it could not find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutCreateChallengeStep2ContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton createChallengeStep2AddImageBtn;

    /**
     * A separate view from createChallengeStep2AddImageBtn, with its own ID; bind requires both.
     */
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
     * Parameters follow the same order as bind's lookups; the three MaterialButton and two
     * ImageView parameters share types, so swapped arguments would still compile.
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

    /**
     * Returns the ConstraintLayout root, declared as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreateChallengeStep2ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no layout parameters come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreateChallengeStep2ContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is this layout's root rather
        // than parent.
        View root = inflater.inflate(R.layout.layout_create_challenge_step_2_content, parent, false);
        if (attachToParent) {
            // parent must not be null here; if bind below throws, the added view remains in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreateChallengeStep2ContentBinding bind(@NonNull View rootView) {
        // Written before each lookup so a break leaves the ID of the first missing view.
        int id;
        missingId: {
            // AddImageBtn sorts before AddImageButton, so with both absent the message names
            // createChallengeStep2AddImageBtn.
            id = R.id.createChallengeStep2AddImageBtn;
            MaterialButton createChallengeStep2AddImageBtn =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2AddImageBtn == null) {
                break missingId;
            }

            id = R.id.createChallengeStep2AddImageButton;
            MaterialButton createChallengeStep2AddImageButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2AddImageButton == null) {
                break missingId;
            }

            id = R.id.createChallengeStep2Image;
            ImageView createChallengeStep2Image =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2Image == null) {
                break missingId;
            }

            id = R.id.createChallengeStep2ImageContainer;
            // The container must be a CardView; another class with this ID fails the cast with
            // ClassCastException.
            CardView createChallengeStep2ImageContainer =
                    (CardView) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2ImageContainer == null) {
                break missingId;
            }

            id = R.id.createChallengeStep2ImagePlaceholder;
            ImageView createChallengeStep2ImagePlaceholder =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2ImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.createChallengeStep2PublishBtn;
            MaterialButton createChallengeStep2PublishBtn =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep2PublishBtn == null) {
                break missingId;
            }

            // rootView is cast only after all six children are found; a non-ConstraintLayout root
            // throws ClassCastException here.
            return new LayoutCreateChallengeStep2ContentBinding((ConstraintLayout) rootView,
                    createChallengeStep2AddImageBtn, createChallengeStep2AddImageButton,
                    createChallengeStep2Image, createChallengeStep2ImageContainer,
                    createChallengeStep2ImagePlaceholder, createChallengeStep2PublishBtn);
        }
        // Converts the stored ID to its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
