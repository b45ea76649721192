/*
 * Binds the back button, the cancel button and the caption of the image-upload toolbar to typed
 * fields. inflate builds the layout and hands the root to bind. bind resolves the back button, the
 * cancel button and the caption in that order, and returns a holder only when all three exist;
 * otherwise it throws NullPointerException with the first missing id's name.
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
 * This layout represents the toolbar of image uploading layout
 * with a back button, a caption and a cancel button.
 */
public final class LayoutImageUploadToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageUploadingBackButton;

  /**
   * A MaterialButton, while the back button is an ImageButton; the casts in bind depend on these
   * exact types.
   */
  @NonNull
  public final MaterialButton imageUploadingCancelButton;

  @NonNull
  public final TextView toolbarCaption;

  /**
   * Parameter order is back button, caption, root, cancel button, which differs from both the
   * field order and the lookup order; the types all differ, so the compiler catches mistakes.
   */
  public LayoutImageUploadToolbarBinding(@NonNull ImageButton imageUploadingBackButton,
      @NonNull TextView toolbarCaption, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton imageUploadingCancelButton) {
    this.rootView = rootView;
    this.imageUploadingBackButton = imageUploadingBackButton;
    this.imageUploadingCancelButton = imageUploadingCancelButton;
    this.toolbarCaption = toolbarCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageUploadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageUploadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_upload_toolbar, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageUploadToolbarBinding bind(@NonNull View rootView) {
    // Holds the id under lookup for the error path.
    int id;
    missingId: {
      id = R.id.imageUploadingBackButton;
      ImageButton imageUploadingBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingBackButton == null) {
        break missingId;
      }

      id = R.id.imageUploadingCancelButton;
      // Example: with the back button present but the cancel button absent, the block breaks here
      // and the message names imageUploadingCancelButton.
      MaterialButton imageUploadingCancelButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingCancelButton == null) {
        break missingId;
      }

      id = R.id.toolbarCaption;
      TextView toolbarCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCaption == null) {
        break missingId;
      }

      // Arguments are rearranged to the constructor's order; the root cast comes last.
      return new LayoutImageUploadToolbarBinding(imageUploadingBackButton, toolbarCaption,
          (ConstraintLayout) rootView, imageUploadingCancelButton);
    }
    // The resource name of the id left in id after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
