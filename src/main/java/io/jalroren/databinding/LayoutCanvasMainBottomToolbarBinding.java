/*
 * Binds the canvas main bottom toolbar. It holds an effects Button and a premium remove-background
 * Button, a free remove-background Slider and its label inside a nested ConstraintLayout, and a
 * ConstraintLayout Group. inflate creates the tree, and bind resolves all six children by ID,
 * throwing with the name of the first one missing. getRoot returns the root typed as
 * ConstraintLayout.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutCanvasMainBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button effectsBtn;

  @NonNull
  public final MaterialTextView removeBgFreeLabel;

  @NonNull
  public final Slider removeBgFreeSlider;

  /**
   * This container is itself a ConstraintLayout nested inside the root. bind finds it by ID like
   * any other child, and the slider and label are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout removeBgFreeSliderContainer;

  @NonNull
  public final Button removeBgPremiumBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one affects several views at once. The views it references are whichever ones its layout entry
   * names.
   */
  @NonNull
  public final Group removeBgSliderGroup;

  /**
   * Stores the root and six children unchecked, with parameters in field order after the root.
   */
  public LayoutCanvasMainBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button effectsBtn, @NonNull MaterialTextView removeBgFreeLabel,
      @NonNull Slider removeBgFreeSlider, @NonNull ConstraintLayout removeBgFreeSliderContainer,
      @NonNull Button removeBgPremiumBtn, @NonNull Group removeBgSliderGroup) {
    this.rootView = rootView;
    this.effectsBtn = effectsBtn;
    this.removeBgFreeLabel = removeBgFreeLabel;
    this.removeBgFreeSlider = removeBgFreeSlider;
    this.removeBgFreeSliderContainer = removeBgFreeSliderContainer;
    this.removeBgPremiumBtn = removeBgPremiumBtn;
    this.removeBgSliderGroup = removeBgSliderGroup;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCanvasMainBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasMainBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the toolbar root. The parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_canvas_main_bottom_toolbar, parent, false);
    // A non-null parent is required when attachToParent is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasMainBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // If removeBgFreeSlider is missing, effectsBtn and removeBgFreeLabel have already been found
    // and the error names removeBgFreeSlider. Later IDs are never checked.
    missingId: {
      id = R.id.effectsBtn;
      Button effectsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (effectsBtn == null) {
        break missingId;
      }

      id = R.id.removeBgFreeLabel;
      MaterialTextView removeBgFreeLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeBgFreeLabel == null) {
        break missingId;
      }

      id = R.id.removeBgFreeSlider;
      Slider removeBgFreeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (removeBgFreeSlider == null) {
        break missingId;
      }

      id = R.id.removeBgFreeSliderContainer;
      ConstraintLayout removeBgFreeSliderContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeBgFreeSliderContainer == null) {
        break missingId;
      }

      id = R.id.removeBgPremiumBtn;
      Button removeBgPremiumBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (removeBgPremiumBtn == null) {
        break missingId;
      }

      id = R.id.removeBgSliderGroup;
      // The Group is a helper rather than a visible control, yet bind requires it just as it
      // requires the buttons.
      Group removeBgSliderGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (removeBgSliderGroup == null) {
        break missingId;
      }

      return new LayoutCanvasMainBottomToolbarBinding((ConstraintLayout) rootView, effectsBtn,
          removeBgFreeLabel, removeBgFreeSlider, removeBgFreeSliderContainer, removeBgPremiumBtn,
          removeBgSliderGroup);
    }
    // Converts the failing int ID into its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
