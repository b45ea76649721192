package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Unlike the other bindings here, this one has no constructor and its fields are neither final nor
 * assigned in this class. Every reference, including the root, stays null until something assigns
 * it.
 */
public final class FragmentSubscribeBinding implements ViewBinding {
    @NonNull
    public Guideline backgroundBottomLine;

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public TextView subscribeAutoRenewText;

    @NonNull
    public MaterialButton subscribeButton;

    @NonNull
    public TextView subscribeCancelText;

    @NonNull
    public ImageButton subscribeCloseDialogButton;

    @NonNull
    public ScrollView subscribeFeaturesContainer;

    @NonNull
    public TextView subscribeFirstFeature;

    @NonNull
    public TextView subscribeFirstFeatureDescription;

    @NonNull
    public ImageView subscribeFirstfeatureIcon;

    @NonNull
    public TextView subscribeFourFeature;

    @NonNull
    public TextView subscribeFourFeatureDescription;

    @NonNull
    public ImageView subscribeFourFeatureIcon;

    @NonNull
    public TextView subscribeLinkDivider;

    @NonNull
    public TextView subscribePriceText;

    @NonNull
    public TextView subscribePrivacyLink;

    @NonNull
    public ProgressBar subscribeProgressBar;

    @NonNull
    public MaterialButton subscribeSkipButton;

    @NonNull
    public CoordinatorLayout subscribeSnackBarAnchor;

    @NonNull
    public TextView subscribeTermsLink;

    @NonNull
    public TextView subscribeThreeFeature;

    @NonNull
    public TextView subscribeThreeFeatureDescription;

    @NonNull
    public ImageView subscribeThreeFeatureIcon;

    @NonNull
    public TextView subscribeTitle;

    @NonNull
    public ImageView subscribeTopBackground;

    @NonNull
    public TextView subscribeTwoFeature;

    @NonNull
    public TextView subscribeTwoFeatureDescription;

    @NonNull
    public ImageView subscribeTwoFeatureIcon;

    /**
     * This returns null until rootView is assigned, despite the NonNull annotation.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
