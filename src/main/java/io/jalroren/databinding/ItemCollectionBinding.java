package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only a collection title next to the root.
 */
public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView collectionTitle;

  /**
   * Returns the root as View. Cast to reach ConstraintLayout methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
