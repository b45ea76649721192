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
public final class LayoutCropOptionsToolbarBinding implements ViewBinding {
  /**
   * Root view of the crop options toolbar; set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropOptionsBackIcon;

  @NonNull
  public final TextView cropOptionsToolbarTitle;

  /**
   * Same argument order as the background crop toolbar: back icon, title, then root.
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
    // Returns the stored root typed as View.
    return rootView;
  }

}
