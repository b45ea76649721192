package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a blocked-user row's avatar, name and status button. It is built only through its
 * constructor, from views already inflated.
 */
public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockedUserAvatar;

  @NonNull
  public final MaterialTextView blockedUserName;

  @NonNull
  public final MaterialButton blockedUserStatus;

  /**
   * Parameters run avatar, root, status, name, not field order, and callers must follow it.
   */
  public ItemBlockedUserBinding(@NonNull ImageView blockedUserAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton blockedUserStatus,
      @NonNull MaterialTextView blockedUserName) {
    this.rootView = rootView;
    this.blockedUserAvatar = blockedUserAvatar;
    this.blockedUserName = blockedUserName;
    this.blockedUserStatus = blockedUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
