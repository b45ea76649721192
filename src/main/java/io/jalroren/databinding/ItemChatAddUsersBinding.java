package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the add-users entry's icon and title.
 */
public final class ItemChatAddUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final MaterialTextView addUsersTitle;

  /**
   * The icon comes before the root here, not after it. Calls must follow this parameter order.
   */
  public ItemChatAddUsersBinding(@NonNull ImageView addUserIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView addUsersTitle) {
    this.rootView = rootView;
    this.addUserIcon = addUserIcon;
    this.addUsersTitle = addUsersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
