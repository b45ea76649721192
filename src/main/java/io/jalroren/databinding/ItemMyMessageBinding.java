package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one chat message row sent by the current user.
 */
public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView myMessage;

  @NonNull
  public final MaterialTextView myMessageDateStamp;

  @NonNull
  public final ImageView myMessageSenderAvatar;

  /**
   * The avatar comes before the root; the two text views share a type and must be passed as
   * message then date stamp.
   */
  public ItemMyMessageBinding(@NonNull ImageView myMessageSenderAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView myMessage,
      @NonNull MaterialTextView myMessageDateStamp) {
    this.rootView = rootView;
    this.myMessage = myMessage;
    this.myMessageDateStamp = myMessageDateStamp;
    this.myMessageSenderAvatar = myMessageSenderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
