package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a regular search-suggestion row with an icon and result text.
 */
public final class ItemSuggestSearchRegularResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The icon comes before rootView here, so callers must follow this order.
   */
  public ItemSuggestSearchRegularResultBinding(@NonNull ImageView searchIcon,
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
