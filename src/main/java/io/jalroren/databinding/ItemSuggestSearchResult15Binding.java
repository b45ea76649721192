package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a suggestion row that holds only result text under a ConstraintLayout root.
 */
public final class ItemSuggestSearchResult15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  /**
   * The root comes first, then the result text.
   */
  public ItemSuggestSearchResult15Binding(@NonNull ConstraintLayout rootView,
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
