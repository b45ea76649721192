/*
 * Binds the item_filters_checkbox layout, a ConstraintLayout root holding one required
 * MaterialCheckBox, filterCheckbox. Besides the usual inflate overloads that end in bind, a
 * two-argument inflate does its own lookup without attaching; every path throws a
 * NullPointerException naming the id when the checkbox is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import io.jalroren.R;

public final class ItemFiltersCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox filterCheckbox;

  public ItemFiltersCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterCheckbox) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
  }

  /**
   * Returns View, so a caller wanting the ConstraintLayout must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Never adds the view to parent; parent only informs layout params, so the caller attaches it if
   * needed. It repeats the lookup of bind inline with the same message.
   */
  @NonNull
  public static ItemFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_filters_checkbox, parent, false);
    int id = R.id.filterCheckbox;
    // Searched under the freshly inflated root, so the result depends only on the layout, not on
    // parent.
    MaterialCheckBox filterCheckbox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
    if (filterCheckbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new ItemFiltersCheckboxBinding((ConstraintLayout) root, filterCheckbox);
  }

  @NonNull
  public static ItemFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload, not the two-argument one; both give an unattached view
    // with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterCheckbox;
      MaterialCheckBox filterCheckbox =
          (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      return new ItemFiltersCheckboxBinding((ConstraintLayout) rootView, filterCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
