/*
 * Gives typed access to the back-icon ImageButton and title TextView of
 * layout_crop_options_toolbar and to its ConstraintLayout root. inflate produces the tree,
 * optionally adds it to a parent, and passes it to bind; bind checks both ids in turn and builds
 * the binding only when both resolve, otherwise it throws naming the first absent id.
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

import io.jalroren.R;

/**
 * Toolbar layout.
 */
public final class LayoutCropOptionsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropOptionsBackIcon;

  @NonNull
  public final TextView cropOptionsToolbarTitle;

  /**
   * The root is the last argument; bind supplies it cast from the view it was given.
   */
  public LayoutCropOptionsToolbarBinding(@NonNull ImageButton cropOptionsBackIcon,
      @NonNull TextView cropOptionsToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cropOptionsBackIcon = cropOptionsBackIcon;
    this.cropOptionsToolbarTitle = cropOptionsToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCropOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crop_options_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropOptionsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropOptionsBackIcon;
      // A view with this id that is not an ImageButton makes the cast throw ClassCastException
      // before the null check.
      ImageButton cropOptionsBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cropOptionsBackIcon == null) {
        break missingId;
      }

      id = R.id.cropOptionsToolbarTitle;
      TextView cropOptionsToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cropOptionsToolbarTitle == null) {
        break missingId;
      }

      return new LayoutCropOptionsToolbarBinding(cropOptionsBackIcon, cropOptionsToolbarTitle,
          (ConstraintLayout) rootView);
    }
    // At this point id holds whichever of the two ids failed first, so the message names exactly
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
