/*
 * Wraps the item_notification_follow layout, exposing a follow button, a notification text view
 * and an avatar image. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, and delegate to bind. bind finds the three children in a fixed order, and the first
 * one it cannot find ends the bind with a NullPointerException carrying that id's resource name.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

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
   * The parameter order differs from the field order: the avatar comes first and the root second.
   * Any direct caller must follow this signature, as the call at the end of bind does.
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

  @NonNull
  public static ItemNotificationFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_follow, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followStatusButton;
      MaterialButton followStatusButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (followStatusButton == null) {
        break missingId;
      }

      id = R.id.notificationText;
      MaterialTextView notificationText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notifyUserAvatar;
      ImageView notifyUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyUserAvatar == null) {
        break missingId;
      }

      // The arguments match the constructor's avatar-first order. Swapping them would not compile,
      // because ImageView and ConstraintLayout are different types.
      return new ItemNotificationFollowBinding(notifyUserAvatar, (ConstraintLayout) rootView,
          followStatusButton, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
