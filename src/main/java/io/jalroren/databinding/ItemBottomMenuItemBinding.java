/*
 * Wraps the views of layout R.layout.item_bottom_menu_item, a ConstraintLayout root with two child
 * views, in typed final fields. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and pass it to bind. bind finds each child by id and fails on the first id
 * it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItem;

  @NonNull
  public final LinearLayout menuItemContainer;

  /**
   * Fields are assigned as passed, with no checks.
   */
  public ItemBottomMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItem, @NonNull LinearLayout menuItemContainer) {
    this.rootView = rootView;
    this.menuItem = menuItem;
    this.menuItemContainer = menuItemContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the addView below is the only
    // attaching step.
    View root = inflater.inflate(R.layout.item_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // menuItem is checked before menuItemContainer, so when both are absent the error names
    // menuItem.
    missingId: {
      id = R.id.menuItem;
      TextView menuItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.menuItemContainer;
      // The cast requires a LinearLayout; another view type with this id throws
      // ClassCastException, not the missing-view error.
      LinearLayout menuItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      return new ItemBottomMenuItemBinding((ConstraintLayout) rootView, menuItem,
          menuItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the missing id so the failing view can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
