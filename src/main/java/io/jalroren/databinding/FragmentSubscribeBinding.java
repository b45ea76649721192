/*
 * Binds the subscribe layout. Its views are named as four numbered feature rows, each with a
 * title, a description and an icon; price, renewal and cancel text; subscribe, skip and close
 * buttons; terms and privacy links with a divider; a ProgressBar; a snackbar anchor; a top
 * background image; and a Guideline. The inflate overloads inflate the layout and call bind. bind
 * looks up 27 ids in a fixed order and throws a NullPointerException naming the first id that is
 * absent. Unlike the other bindings here, these fields are not final, so any holder of the object
 * can reassign them after bind returns.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentSubscribeBinding implements ViewBinding {
    /**
     * Guideline is a ConstraintLayout helper view. It is still a View, so bind finds and casts it
     * like any other.
     */
    @NonNull
    public Guideline backgroundBottomLine;

    /**
     * Not final, so assigning a new value changes what getRoot returns.
     */
    @NonNull
    private ConstraintLayout rootView;

    /**
     * The price, renewal, cancel, link, divider and feature texts are all plain TextView. Only
     * their ids tell them apart.
     */
    @NonNull
    public TextView subscribeAutoRenewText;

    /**
     * The subscribe and skip buttons are MaterialButton, while the close control is an
     * ImageButton. Each cast in bind has to match the class the layout actually uses.
     */
    @NonNull
    public MaterialButton subscribeButton;

    @NonNull
    public TextView subscribeCancelText;

    @NonNull
    public ImageButton subscribeCloseDialogButton;

    /**
     * Typed as ScrollView. bind looks up the feature views from the root, not from this container.
     */
    @NonNull
    public ScrollView subscribeFeaturesContainer;

    @NonNull
    public TextView subscribeFirstFeature;

    @NonNull
    public TextView subscribeFirstFeatureDescription;

    /**
     * Spelled with a lower-case f, unlike the other feature icons. The id, the field and the
     * parameter all use this spelling.
     */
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

    /**
     * A real ProgressBar here, where several other bindings in this package use a ConstraintLayout
     * container for progress.
     */
    @NonNull
    public ProgressBar subscribeProgressBar;

    @NonNull
    public MaterialButton subscribeSkipButton;

    /**
     * Typed as CoordinatorLayout. It is found by id like the other views.
     */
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

    /**
     * An ImageView, like the four feature icons. Nothing in the type separates it from them.
     */
    @NonNull
    public ImageView subscribeTopBackground;

    @NonNull
    public TextView subscribeTwoFeature;

    @NonNull
    public TextView subscribeTwoFeatureDescription;

    @NonNull
    public ImageView subscribeTwoFeatureIcon;

    /**
     * Takes the root plus 27 views, in the order bind passes them. Many parameters share a type,
     * such as the eighteen TextView ones, so swapping two of them compiles and only shows up as
     * wrong text on screen.
     */
    public FragmentSubscribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline backgroundBottomLine, @NonNull TextView subscribeAutoRenewText,
            @NonNull MaterialButton subscribeButton, @NonNull TextView subscribeCancelText,
            @NonNull ImageButton subscribeCloseDialogButton,
            @NonNull ScrollView subscribeFeaturesContainer, @NonNull TextView subscribeFirstFeature,
            @NonNull TextView subscribeFirstFeatureDescription,
            @NonNull ImageView subscribeFirstfeatureIcon, @NonNull TextView subscribeFourFeature,
            @NonNull TextView subscribeFourFeatureDescription,
            @NonNull ImageView subscribeFourFeatureIcon, @NonNull TextView subscribeLinkDivider,
            @NonNull TextView subscribePriceText, @NonNull TextView subscribePrivacyLink,
            @NonNull ProgressBar subscribeProgressBar, @NonNull MaterialButton subscribeSkipButton,
            @NonNull CoordinatorLayout subscribeSnackBarAnchor,
            @NonNull TextView subscribeTermsLink, @NonNull TextView subscribeThreeFeature,
            @NonNull TextView subscribeThreeFeatureDescription,
            @NonNull ImageView subscribeThreeFeatureIcon, @NonNull TextView subscribeTitle,
            @NonNull ImageView subscribeTopBackground, @NonNull TextView subscribeTwoFeature,
            @NonNull TextView subscribeTwoFeatureDescription,
            @NonNull ImageView subscribeTwoFeatureIcon) {
        // Each assignment is by name, so the field declaration order, with backgroundBottomLine
        // first, does not matter.
        this.rootView = rootView;
        this.backgroundBottomLine = backgroundBottomLine;
        this.subscribeAutoRenewText = subscribeAutoRenewText;
        this.subscribeButton = subscribeButton;
        this.subscribeCancelText = subscribeCancelText;
        this.subscribeCloseDialogButton = subscribeCloseDialogButton;
        this.subscribeFeaturesContainer = subscribeFeaturesContainer;
        this.subscribeFirstFeature = subscribeFirstFeature;
        this.subscribeFirstFeatureDescription = subscribeFirstFeatureDescription;
        this.subscribeFirstfeatureIcon = subscribeFirstfeatureIcon;
        this.subscribeFourFeature = subscribeFourFeature;
        this.subscribeFourFeatureDescription = subscribeFourFeatureDescription;
        this.subscribeFourFeatureIcon = subscribeFourFeatureIcon;
        this.subscribeLinkDivider = subscribeLinkDivider;
        this.subscribePriceText = subscribePriceText;
        this.subscribePrivacyLink = subscribePrivacyLink;
        this.subscribeProgressBar = subscribeProgressBar;
        this.subscribeSkipButton = subscribeSkipButton;
        this.subscribeSnackBarAnchor = subscribeSnackBarAnchor;
        this.subscribeTermsLink = subscribeTermsLink;
        this.subscribeThreeFeature = subscribeThreeFeature;
        this.subscribeThreeFeatureDescription = subscribeThreeFeatureDescription;
        this.subscribeThreeFeatureIcon = subscribeThreeFeatureIcon;
        this.subscribeTitle = subscribeTitle;
        this.subscribeTopBackground = subscribeTopBackground;
        this.subscribeTwoFeature = subscribeTwoFeature;
        this.subscribeTwoFeatureDescription = subscribeTwoFeatureDescription;
        this.subscribeTwoFeatureIcon = subscribeTwoFeatureIcon;
    }

    /**
     * Declared as View although the field is a ConstraintLayout. Callers needing layout methods
     * must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root reaches bind. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 27 lookups follow the id names' order, so Four comes before Three and Two, whatever the
     * numbers in the names suggest. For example, with only subscribeTitle absent, 22 lookups
     * succeed, the 23rd breaks with id = R.id.subscribeTitle, and the last four are never tried.
     */
    @NonNull
    public static FragmentSubscribeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the null check. A view of another class under this id throws
            // ClassCastException, not the NullPointerException below.
            id = R.id.backgroundBottomLine;
            Guideline backgroundBottomLine =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (backgroundBottomLine == null) {
                break missingId;
            }

            id = R.id.subscribeAutoRenewText;
            TextView subscribeAutoRenewText =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeAutoRenewText == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            MaterialButton subscribeButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.subscribeCancelText;
            TextView subscribeCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeCancelText == null) {
                break missingId;
            }

            id = R.id.subscribeCloseDialogButton;
            // ImageButton cast. If the layout used a MaterialButton here instead, this line would
            // throw ClassCastException.
            ImageButton subscribeCloseDialogButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (subscribeCloseDialogButton == null) {
                break missingId;
            }

            id = R.id.subscribeFeaturesContainer;
            ScrollView subscribeFeaturesContainer =
                    (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFeaturesContainer == null) {
                break missingId;
            }

            id = R.id.subscribeFirstFeature;
            TextView subscribeFirstFeature =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFirstFeature == null) {
                break missingId;
            }

            id = R.id.subscribeFirstFeatureDescription;
            TextView subscribeFirstFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFirstFeatureDescription == null) {
                break missingId;
            }

            // The id constant carries the same lower-case f as the field.
            id = R.id.subscribeFirstfeatureIcon;
            ImageView subscribeFirstfeatureIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFirstfeatureIcon == null) {
                break missingId;
            }

            id = R.id.subscribeFourFeature;
            TextView subscribeFourFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFourFeature == null) {
                break missingId;
            }

            id = R.id.subscribeFourFeatureDescription;
            TextView subscribeFourFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFourFeatureDescription == null) {
                break missingId;
            }

            id = R.id.subscribeFourFeatureIcon;
            ImageView subscribeFourFeatureIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeFourFeatureIcon == null) {
                break missingId;
            }

            id = R.id.subscribeLinkDivider;
            TextView subscribeLinkDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeLinkDivider == null) {
                break missingId;
            }

            id = R.id.subscribePriceText;
            TextView subscribePriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribePriceText == null) {
                break missingId;
            }

            id = R.id.subscribePrivacyLink;
            TextView subscribePrivacyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribePrivacyLink == null) {
                break missingId;
            }

            id = R.id.subscribeProgressBar;
            // ProgressBar cast. A ConstraintLayout under this id, as other layouts here use for
            // progress, would fail at this line.
            ProgressBar subscribeProgressBar =
                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (subscribeProgressBar == null) {
                break missingId;
            }

            id = R.id.subscribeSkipButton;
            MaterialButton subscribeSkipButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (subscribeSkipButton == null) {
                break missingId;
            }

            id = R.id.subscribeSnackBarAnchor;
            // A CoordinatorLayout cast, checked for null like the rest.
            CoordinatorLayout subscribeSnackBarAnchor =
                    (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (subscribeSnackBarAnchor == null) {
                break missingId;
            }

            id = R.id.subscribeTermsLink;
            TextView subscribeTermsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTermsLink == null) {
                break missingId;
            }

            id = R.id.subscribeThreeFeature;
            TextView subscribeThreeFeature =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeThreeFeature == null) {
                break missingId;
            }

            id = R.id.subscribeThreeFeatureDescription;
            TextView subscribeThreeFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeThreeFeatureDescription == null) {
                break missingId;
            }

            id = R.id.subscribeThreeFeatureIcon;
            ImageView subscribeThreeFeatureIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeThreeFeatureIcon == null) {
                break missingId;
            }

            id = R.id.subscribeTitle;
            TextView subscribeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTitle == null) {
                break missingId;
            }

            id = R.id.subscribeTopBackground;
            ImageView subscribeTopBackground =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTopBackground == null) {
                break missingId;
            }

            id = R.id.subscribeTwoFeature;
            TextView subscribeTwoFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTwoFeature == null) {
                break missingId;
            }

            id = R.id.subscribeTwoFeatureDescription;
            TextView subscribeTwoFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTwoFeatureDescription == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means all 27 ids resolved.
            id = R.id.subscribeTwoFeatureIcon;
            ImageView subscribeTwoFeatureIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscribeTwoFeatureIcon == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, and the arguments must keep the
            // constructor's order exactly.
            return new FragmentSubscribeBinding((ConstraintLayout) rootView, backgroundBottomLine,
                    subscribeAutoRenewText, subscribeButton, subscribeCancelText,
                    subscribeCloseDialogButton, subscribeFeaturesContainer, subscribeFirstFeature,
                    subscribeFirstFeatureDescription, subscribeFirstfeatureIcon,
                    subscribeFourFeature, subscribeFourFeatureDescription, subscribeFourFeatureIcon,
                    subscribeLinkDivider, subscribePriceText, subscribePrivacyLink,
                    subscribeProgressBar, subscribeSkipButton, subscribeSnackBarAnchor,
                    subscribeTermsLink, subscribeThreeFeature, subscribeThreeFeatureDescription,
                    subscribeThreeFeatureIcon, subscribeTitle, subscribeTopBackground,
                    subscribeTwoFeature, subscribeTwoFeatureDescription, subscribeTwoFeatureIcon);
        }
        // id still holds the id that failed, and getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
