package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding for the event view screen, holding a back icon and a title that carry an outfit
 * prefix in their names.
 */
public final class LayoutViewEventToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton viewEventOutfitToolbarBackIcon;

  @NonNull
  public final TextView viewEventOutfitToolbarTitle;

  /**
   * The root is the last argument, as in the other toolbar bindings here.
   */
  public LayoutViewEventToolbarBinding(@NonNull ImageButton viewEventOutfitToolbarBackIcon,
      @NonNull TextView viewEventOutfitToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.viewEventOutfitToolbarBackIcon = viewEventOutfitToolbarBackIcon;
    this.viewEventOutfitToolbarTitle = viewEventOutfitToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
