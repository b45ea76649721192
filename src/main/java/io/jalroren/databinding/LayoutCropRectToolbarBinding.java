/*
 * Exposes the back-icon ImageButton, reset MaterialButton and title TextView of
 * layout_crop_rect_toolbar, plus its ConstraintLayout root, as final fields. Either inflate
 * overload ends in bind, which resolves those three ids in that order; the first unresolved id
 * stops the search and becomes the message of the thrown NullPointerException.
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
public final class LayoutCropRectToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropRectBackIcon;

  @NonNull
  public final MaterialButton cropRectResetButton;

  @NonNull
  public final TextView cropRectToolbarTitle;

  /**
   * Argument order: back icon, title, root, reset button; bind calls it in exactly this order.
   */
  public LayoutCropRectToolbarBinding(@NonNull ImageButton cropRectBackIcon,
      @NonNull TextView cropRectToolbarTitle, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cropRectResetButton) {
    this.rootView = rootView;
    this.cropRectBackIcon = cropRectBackIcon;
    this.cropRectResetButton = cropRectResetButton;
    this.cropRectToolbarTitle = cropRectToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCropRectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached toolbar; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropRectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crop_rect_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropRectToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one error path: a break leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.cropRectBackIcon;
      ImageButton cropRectBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cropRectBackIcon == null) {
        break missingId;
      }

      id = R.id.cropRectResetButton;
      MaterialButton cropRectResetButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cropRectResetButton == null) {
        break missingId;
      }

      id = R.id.cropRectToolbarTitle;
      TextView cropRectToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cropRectToolbarTitle == null) {
        break missingId;
      }

      return new LayoutCropRectToolbarBinding(cropRectBackIcon, cropRectToolbarTitle,
          (ConstraintLayout) rootView, cropRectResetButton);
    }
    // Example: if only the title is missing, the first two lookups pass, id is
    // R.id.cropRectToolbarTitle at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
