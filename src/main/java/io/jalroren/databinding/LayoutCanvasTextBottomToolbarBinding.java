/*
 * Binds the canvas text bottom toolbar: an edit Button, and a transparency Slider with its
 * MaterialTextView label inside a nested ConstraintLayout container. inflate creates the tree, and
 * bind resolves the four children by ID, throwing at the first one missing. On success the
 * constructor stores the children with the root, which getRoot returns typed as ConstraintLayout.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutCanvasTextBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editTextBtn;

  @NonNull
  public final MaterialTextView textTransparencyLabel;

  /**
   * This class sets no range, step or listener on the Slider; it only exposes the view.
   */
  @NonNull
  public final Slider textTransparencySlider;

  /**
   * A ConstraintLayout nested under the root. bind finds it by ID because the lookup searches the
   * whole subtree below rootView.
   */
  @NonNull
  public final ConstraintLayout textTransparencySliderContainer;

  /**
   * Stores the root and four children unchecked; parameters follow the field order after the root.
   */
  public LayoutCanvasTextBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editTextBtn, @NonNull MaterialTextView textTransparencyLabel,
      @NonNull Slider textTransparencySlider,
      @NonNull ConstraintLayout textTransparencySliderContainer) {
    this.rootView = rootView;
    this.editTextBtn = editTextBtn;
    this.textTransparencyLabel = textTransparencyLabel;
    this.textTransparencySlider = textTransparencySlider;
    this.textTransparencySliderContainer = textTransparencySliderContainer;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCanvasTextBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasTextBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root, not the parent.
    View root = inflater.inflate(R.layout.layout_canvas_text_bottom_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasTextBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is editTextBtn, label, slider, container. With only the container missing,
      // three lookups succeed and the error names textTransparencySliderContainer.
      id = R.id.editTextBtn;
      Button editTextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editTextBtn == null) {
        break missingId;
      }

      id = R.id.textTransparencyLabel;
      MaterialTextView textTransparencyLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTransparencyLabel == null) {
        break missingId;
      }

      id = R.id.textTransparencySlider;
      Slider textTransparencySlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (textTransparencySlider == null) {
        break missingId;
      }

      id = R.id.textTransparencySliderContainer;
      // The cast to ConstraintLayout throws ClassCastException, rather than reporting a missing
      // view, if the layout uses another ViewGroup for this ID.
      ConstraintLayout textTransparencySliderContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textTransparencySliderContainer == null) {
        break missingId;
      }

      return new LayoutCanvasTextBottomToolbarBinding((ConstraintLayout) rootView, editTextBtn,
          textTransparencyLabel, textTransparencySlider, textTransparencySliderContainer);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
