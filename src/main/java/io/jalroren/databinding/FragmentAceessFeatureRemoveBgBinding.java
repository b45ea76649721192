package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views for the screen that offers access to background removal, comparing previews with and
 * without the feature.
 */
public final class FragmentAceessFeatureRemoveBgBinding implements ViewBinding {

    public final MaterialButton accessFeatureButton;
    public final MaterialButton cancelButton;
    public final TextView featureDescription;
    public final TextView featureTitle;
    /**
     * The previews come in pairs: one image and one caption with the feature, and one image and
     * one caption without it.
     */
    public final ImageView previewWitchFeature;
    public final TextView previewWitchFeatureDescription;
    public final ImageView previewWithoutFeature;
    public final TextView previewWithoutFeatureDescription;
    /**
     * Handle at the top of the sheet, separate from the cancel and access buttons.
     */
    public final ImageView topControl;

    /**
     * Every field is set once in the constructor, so the binding always refers to the same view
     * instances.
     */
    private final ConstraintLayout rootView;

    /**
     * All arguments are assigned in order without checks, so a null view passed here stays null in
     * the field.
     */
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
}
