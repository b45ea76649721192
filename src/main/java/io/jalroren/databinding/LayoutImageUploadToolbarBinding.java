package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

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
   * The cancel button is a MaterialButton, while back is a plain ImageButton.
   */
  @NonNull
  public final MaterialButton imageUploadingCancelButton;

  @NonNull
  public final TextView toolbarCaption;

  /**
   * The cancel button is the last argument, after the root; keep callers matched.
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
}
