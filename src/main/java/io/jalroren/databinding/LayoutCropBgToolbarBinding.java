package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar layout.
 */
public final class LayoutCropBgToolbarBinding implements ViewBinding {
  /**
   * Root view of the background crop toolbar; never reassigned after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropBgBackIcon;

  @NonNull
  public final TextView cropBgToolbarTitle;

  /**
   * Root is the last argument, after the back icon and title.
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
    // Returns the root typed as View.
    return rootView;
  }

}
