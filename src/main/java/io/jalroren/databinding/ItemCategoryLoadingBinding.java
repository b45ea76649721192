/*
 * Wraps layout R.layout.item_category_loading, whose binding holds only its ConstraintLayout root.
 * inflate creates the root and passes it to bind. bind checks only that the root is non-null and
 * is a ConstraintLayout.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemCategoryLoadingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * No child views are stored, so this binding gives access to the root alone.
   */
  public ItemCategoryLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if non-null, only sets the root's layout params.
    View root = inflater.inflate(R.layout.item_category_loading, parent, false);
    // A null parent with attachToParent true throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLoadingBinding bind(@NonNull View rootView) {
    // The only failure besides the cast is a null root, reported with the message "rootView"
    // rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type fails with ClassCastException.
    return new ItemCategoryLoadingBinding((ConstraintLayout) rootView);
  }
}
