package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a selected-user chip, showing a name and a button that clears it.
 */
public final class ItemSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView selectedUserName;

  @NonNull
  public final ImageButton userSearchClearSearchButton;

  /**
   * The root comes first, then the name and then the clear button.
   */
  public ItemSelectedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView selectedUserName,
      @NonNull ImageButton userSearchClearSearchButton) {
    this.rootView = rootView;
    this.selectedUserName = selectedUserName;
    this.userSearchClearSearchButton = userSearchClearSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
