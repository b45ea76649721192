package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for confirming background removal; it shows the original and the processed preview side
 * by side with a label for each, plus apply and keep buttons.
 */
public final class FragmentImageUploadConfirmRemoveBgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final ImageView bgRemovedPreview;

  @NonNull
  public final LayoutImageUploadConfirmRemoveBgToolbarBinding imageUploadingConfirmRemoveBgToolbar;

  @NonNull
  public final ConstraintLayout imgUploadConfirmRemoveBgToolbarContainer;

  @NonNull
  public final MaterialButton keepBtn;

  @NonNull
  public final MaterialTextView originalImageLabel;

  @NonNull
  public final ImageView originalPreview;

  @NonNull
  public final ConstraintLayout removeBgConfirmProgressBar;

  @NonNull
  public final MaterialTextView removedBgImageLabel;

  /**
   * The two previews share the ImageView type and the two buttons share MaterialButton, so swapped
   * arguments compile but would attach the wrong image or action.
   */
  public FragmentImageUploadConfirmRemoveBgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull ImageView bgRemovedPreview,
      @NonNull LayoutImageUploadConfirmRemoveBgToolbarBinding imageUploadingConfirmRemoveBgToolbar,
      @NonNull ConstraintLayout imgUploadConfirmRemoveBgToolbarContainer,
      @NonNull MaterialButton keepBtn, @NonNull MaterialTextView originalImageLabel,
      @NonNull ImageView originalPreview,
      @NonNull ConstraintLayout removeBgConfirmProgressBar,
      @NonNull MaterialTextView removedBgImageLabel) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bgRemovedPreview = bgRemovedPreview;
    this.imageUploadingConfirmRemoveBgToolbar = imageUploadingConfirmRemoveBgToolbar;
    this.imgUploadConfirmRemoveBgToolbarContainer = imgUploadConfirmRemoveBgToolbarContainer;
    this.keepBtn = keepBtn;
    this.originalImageLabel = originalImageLabel;
    this.originalPreview = originalPreview;
    this.removeBgConfirmProgressBar = removeBgConfirmProgressBar;
    this.removedBgImageLabel = removedBgImageLabel;
  }

  /**
   * Declared as View though the root is a CoordinatorLayout; cast to use coordinator behavior.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
