package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a user-name search result with a single text view.
 */
public final class ItemUserNameSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView foundName;

  /**
   * The root comes first, then the found-name text.
   */
  public ItemUserNameSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView foundName) {
    this.rootView = rootView;
    this.foundName = foundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
