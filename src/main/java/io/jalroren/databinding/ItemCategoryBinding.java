/*
 * Wraps the views of layout R.layout.item_category, a ConstraintLayout root with an icon and a
 * title view, in typed fields. inflate produces the root and hands it to bind. bind looks up both
 * children by id and builds the binding only if both are found. The fields are not final, so
 * holders of a binding can reassign the public ones.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView categoryIcon;

  @NonNull
  public MaterialTextView categoryTitle;

  /**
   * Stores the arguments unchecked; the factories always pass the two children found under
   * rootView.
   */
  public ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView categoryIcon,
      @NonNull MaterialTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // categoryIcon is checked first, so when both children are absent the error names
    // categoryIcon.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      MaterialTextView categoryTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after both children are found.
      return new ItemCategoryBinding((ConstraintLayout) rootView, categoryIcon, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the first id that produced no view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
