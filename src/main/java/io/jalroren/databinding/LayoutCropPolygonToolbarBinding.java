/*
 * Binds layout_crop_polygon_toolbar: a back-icon ImageButton, a reset MaterialButton and a title
 * TextView under a ConstraintLayout root. inflate creates the views and bind resolves the three
 * children by id (back icon, reset button, title), returning a binding only once all are found and
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

/**
 * Toolbar layout.
 */
public final class LayoutCropPolygonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropPolygonBackIcon;

  @NonNull
  public final MaterialButton cropPolygonResetButton;

  @NonNull
  public final TextView cropPolygonToolbarTitle;

  /**
   * The reset button is the last argument, after the root, while it is the second field;
   * positional callers must keep this order.
   */
  public LayoutCropPolygonToolbarBinding(@NonNull ImageButton cropPolygonBackIcon,
      @NonNull TextView cropPolygonToolbarTitle, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cropPolygonResetButton) {
    this.rootView = rootView;
    this.cropPolygonBackIcon = cropPolygonBackIcon;
    this.cropPolygonResetButton = cropPolygonResetButton;
    this.cropPolygonToolbarTitle = cropPolygonToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCropPolygonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropPolygonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attachment is a separate
    // addView step.
    View root = inflater.inflate(R.layout.layout_crop_polygon_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropPolygonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropPolygonBackIcon;
      ImageButton cropPolygonBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonBackIcon == null) {
        break missingId;
      }

      // Reached only after the back icon was found; a missing reset button stops the search before
      // the title is checked.
      id = R.id.cropPolygonResetButton;
      MaterialButton cropPolygonResetButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonResetButton == null) {
        break missingId;
      }

      id = R.id.cropPolygonToolbarTitle;
      TextView cropPolygonToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonToolbarTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the root is any other
      // type.
      return new LayoutCropPolygonToolbarBinding(cropPolygonBackIcon, cropPolygonToolbarTitle,
          (ConstraintLayout) rootView, cropPolygonResetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
