package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a follow notification item with a follow-status button.
 */
public final class ItemNotificationFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton followStatusButton;

  @NonNull
  public final MaterialTextView notificationText;

  @NonNull
  public final ImageView notifyUserAvatar;

  /**
   * The avatar comes first and the root second, unlike the other bindings, so callers must pass
   * arguments in this order.
   */
  public ItemNotificationFollowBinding(@NonNull ImageView notifyUserAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton followStatusButton,
      @NonNull MaterialTextView notificationText) {
    this.rootView = rootView;
    this.followStatusButton = followStatusButton;
    this.notificationText = notificationText;
    this.notifyUserAvatar = notifyUserAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
