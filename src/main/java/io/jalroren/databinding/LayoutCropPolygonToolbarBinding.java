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
public final class LayoutCropPolygonToolbarBinding implements ViewBinding {
  /**
   * Root view of the polygon crop toolbar; never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropPolygonBackIcon;

  @NonNull
  public final MaterialButton cropPolygonResetButton;

  @NonNull
  public final TextView cropPolygonToolbarTitle;

  /**
   * Root is third and the reset button last, so this order differs from the field order.
   */
  public LayoutCropPolygonToolbarBinding(@NonNull ImageButton cropPolygonBackIcon,
      @NonNull TextView cropPolygonToolbarTitle, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cropPolygonResetButton) {
    this.rootView = rootView;
    this.cropPolygonBackIcon = cropPolygonBackIcon;
    this.cropPolygonResetButton = cropPolygonResetButton;
    this.cropPolygonToolbarTitle = cropPolygonToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root typed as View.
    return rootView;
  }

}
