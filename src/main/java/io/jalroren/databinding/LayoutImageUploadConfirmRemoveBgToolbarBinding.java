package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar of the image uploading step where user confirms removing background
 * from the uploaded image.
 */
public final class LayoutImageUploadConfirmRemoveBgToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageUploadingConfirmRemoveBgBackButton;

  @NonNull
  public final TextView imageUploadingConfirmRemoveBgToolbarCaption;

  /**
   * The root comes last; the button and caption come first.
   */
  public LayoutImageUploadConfirmRemoveBgToolbarBinding(
      @NonNull ImageButton imageUploadingConfirmRemoveBgBackButton,
      @NonNull TextView imageUploadingConfirmRemoveBgToolbarCaption,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageUploadingConfirmRemoveBgBackButton = imageUploadingConfirmRemoveBgBackButton;
    // Both fields are views of this toolbar only and are never reassigned.
    this.imageUploadingConfirmRemoveBgToolbarCaption = imageUploadingConfirmRemoveBgToolbarCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
