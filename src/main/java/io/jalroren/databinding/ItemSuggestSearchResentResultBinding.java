package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Same shape as the regular-result binding but kept as a separate class for its own layout.
 */
public final class ItemSuggestSearchResentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The icon comes before rootView, matching the regular-result binding.
   */
  public ItemSuggestSearchResentResultBinding(@NonNull ImageView searchIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView result) {
    this.rootView = rootView;
    this.result = result;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
