/*
 * Gives typed access to the fragment_aceess_feature_remove_bg layout: two MaterialButtons, four
 * TextViews and three ImageViews inside a ConstraintLayout root. inflate creates the tree from
 * that resource and hands it to bind; bind can also wrap a tree built elsewhere. bind looks the
 * nine children up by ID one after another, stopping at the first absent one and throwing an
 * exception that names it, so a returned holder has every field non-null.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentAceessFeatureRemoveBgBinding implements ViewBinding {

    public final MaterialButton accessFeatureButton;
    public final MaterialButton cancelButton;
    public final TextView featureDescription;
    public final TextView featureTitle;
    public final ImageView previewWitchFeature;
    public final TextView previewWitchFeatureDescription;
    public final ImageView previewWithoutFeature;
    public final TextView previewWithoutFeatureDescription;
    public final ImageView topControl;

    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public FragmentAceessFeatureRemoveBgBinding(ConstraintLayout rootView, MaterialButton accessFeatureButton, MaterialButton cancelButton, TextView featureDescription, TextView featureTitle, ImageView previewWitchFeature, TextView previewWitchFeatureDescription, ImageView previewWithoutFeature, TextView previewWithoutFeatureDescription, ImageView topControl) {
        this.rootView = rootView;
        this.accessFeatureButton = accessFeatureButton;
        this.cancelButton = cancelButton;
        this.featureDescription = featureDescription;
        this.featureTitle = featureTitle;
        this.previewWitchFeature = previewWitchFeature;
        this.previewWitchFeatureDescription = previewWitchFeatureDescription;
        this.previewWithoutFeature = previewWithoutFeature;
        this.previewWithoutFeatureDescription = previewWithoutFeatureDescription;
        this.topControl = topControl;
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAceessFeatureRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAceessFeatureRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; the parent, if any, only provides layout params,
        // and the addView below handles attaching, so a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.fragment_aceess_feature_remove_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAceessFeatureRemoveBgBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the error
        // path with id still set to the ID that failed.
        missingId: {
            // Lookups run in the same order as the fields, so with two views missing the error
            // reports whichever comes earlier in that order.
            id = R.id.accessFeatureButton;
            MaterialButton accessFeatureButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (accessFeatureButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.featureDescription;
            TextView featureDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureDescription == null) {
                break missingId;
            }

            id = R.id.featureTitle;
            TextView featureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureTitle == null) {
                break missingId;
            }

            // The image and description views for the two previews are found separately; bind does
            // not check how they are placed relative to each other.
            id = R.id.previewWitchFeature;
            ImageView previewWitchFeature =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewWitchFeature == null) {
                break missingId;
            }

            id = R.id.previewWitchFeatureDescription;
            TextView previewWitchFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previewWitchFeatureDescription == null) {
                break missingId;
            }

            id = R.id.previewWithoutFeature;
            ImageView previewWithoutFeature =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewWithoutFeature == null) {
                break missingId;
            }

            id = R.id.previewWithoutFeatureDescription;
            TextView previewWithoutFeatureDescription =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previewWithoutFeatureDescription == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all nine IDs resolved.
            id = R.id.topControl;
            ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topControl == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentAceessFeatureRemoveBgBinding((ConstraintLayout) rootView,
                    accessFeatureButton, cancelButton, featureDescription, featureTitle,
                    previewWitchFeature, previewWitchFeatureDescription, previewWithoutFeature,
                    previewWithoutFeatureDescription, topControl);
        }
        // Turns the numeric ID into its package:type/entry resource name, so the message shows a
        // layout ID instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
