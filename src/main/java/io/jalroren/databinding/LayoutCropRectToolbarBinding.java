package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Toolbar layout.
 */
public final class LayoutCropRectToolbarBinding implements ViewBinding {
  /**
   * Root view of the rectangle crop toolbar; set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropRectBackIcon;

  @NonNull
  public final MaterialButton cropRectResetButton;

  @NonNull
  public final TextView cropRectToolbarTitle;

  /**
   * Same order as the polygon toolbar: back icon, title, root, then reset button.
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
    // Returns the stored root typed as View.
    return rootView;
  }

}
