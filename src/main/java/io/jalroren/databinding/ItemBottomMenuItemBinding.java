package io.jalroren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a menu item's text view and its LinearLayout container.
 */
public final class ItemBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItem;

  @NonNull
  public final LinearLayout menuItemContainer;

  public ItemBottomMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItem, @NonNull LinearLayout menuItemContainer) {
    this.rootView = rootView;
    this.menuItem = menuItem;
    this.menuItemContainer = menuItemContainer;
  }

  /**
   * Returns the root typed as View, so callers needing ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
