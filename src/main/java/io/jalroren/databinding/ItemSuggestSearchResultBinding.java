package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a plain suggestion result row with a single text view.
 */
public final class ItemSuggestSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  /**
   * Both arguments are required. The root comes first, then the result text.
   */
  public ItemSuggestSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView result) {
    this.rootView = rootView;
    this.result = result;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
