/*
 * Inflates or wraps the item_setting_item layout and holds its root with two required children: a
 * divider kept as a plain View and a description TextView. bind finds both in order and throws a
 * NullPointerException naming the first missing ID.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView settingsItemDescription;

  public ItemSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull TextView settingsItemDescription) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.settingsItemDescription = settingsItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes layout parameters until the view is added below.
    View root = inflater.inflate(R.layout.item_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDivider;
      // No cast: the result is kept as View.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.settingsItemDescription;
      TextView settingsItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemSettingItemBinding((ConstraintLayout) rootView, itemDivider,
          settingsItemDescription);
    }
    // Resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
