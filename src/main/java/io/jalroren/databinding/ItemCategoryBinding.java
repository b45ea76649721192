package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a category item's icon and title next to the ConstraintLayout root.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView categoryIcon;

  @NonNull
  public MaterialTextView categoryTitle;

  /**
   * Returns the root typed as View. Cast it to reach ConstraintLayout methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
