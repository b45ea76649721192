/*
 * Maps layout_crop_bg_toolbar onto a back-icon ImageButton and a title TextView kept beside their
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the two children by
 * id, back icon first, and throws if either is missing, so a returned binding has both set.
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
public final class LayoutCropBgToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropBgBackIcon;

  @NonNull
  public final TextView cropBgToolbarTitle;

  /**
   * Parameter order is back icon, title, then root; the root comes last here although it is
   * declared first.
   */
  public LayoutCropBgToolbarBinding(@NonNull ImageButton cropBgBackIcon,
      @NonNull TextView cropBgToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cropBgBackIcon = cropBgBackIcon;
    this.cropBgToolbarTitle = cropBgToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCropBgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropBgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crop_bg_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropBgToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropBgBackIcon;
      // If the back icon is missing, the title is never searched for.
      ImageButton cropBgBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cropBgBackIcon == null) {
        break missingId;
      }

      id = R.id.cropBgToolbarTitle;
      TextView cropBgToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cropBgToolbarTitle == null) {
        break missingId;
      }

      return new LayoutCropBgToolbarBinding(cropBgBackIcon, cropBgToolbarTitle,
          (ConstraintLayout) rootView);
    }
    // Only the first miss is reported: with both children absent, id still holds
    // R.id.cropBgBackIcon when the block is left, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
