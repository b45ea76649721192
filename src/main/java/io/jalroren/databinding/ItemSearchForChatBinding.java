package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a user row in chat search, with an avatar, a name and a selection checkbox.
 */
public final class ItemSearchForChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foundUserAvatar;

  @NonNull
  public final MaterialTextView foundUserName;

  @NonNull
  public final MaterialCheckBox selectedCheckBox;

  /**
   * The argument order matches the field order, with the root first.
   */
  public ItemSearchForChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foundUserAvatar, @NonNull MaterialTextView foundUserName,
      @NonNull MaterialCheckBox selectedCheckBox) {
    this.rootView = rootView;
    this.foundUserAvatar = foundUserAvatar;
    this.foundUserName = foundUserName;
    this.selectedCheckBox = selectedCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
