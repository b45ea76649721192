package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one received chat message row with sender avatar and date stamp.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messagingMessage;

  @NonNull
  public final MaterialTextView messagingMessageDateStamp;

  @NonNull
  public final ImageView messagingMessageSenderAvatar;

  /**
   * The avatar comes before the root; the two text views share a type and must be passed as
   * message then date stamp.
   */
  public ItemMessageBinding(@NonNull ImageView messagingMessageSenderAvatar,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messagingMessage,
      @NonNull MaterialTextView messagingMessageDateStamp) {
    this.rootView = rootView;
    this.messagingMessage = messagingMessage;
    this.messagingMessageDateStamp = messagingMessageDateStamp;
    this.messagingMessageSenderAvatar = messagingMessageSenderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
