package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Chat message row with sender avatar, sender name, message text and date stamp.
 */
public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatMessage;

  @NonNull
  public final MaterialTextView chatMessageDateStamp;

  @NonNull
  public final ImageView chatMessageSenderAvatar;

  @NonNull
  public final MaterialTextView chatMessageSenderName;

  /**
   * The guideline is never drawn. It only anchors constraints of the views around it.
   */
  @NonNull
  public final Guideline messageGuideline;

  /**
   * After the root, parameters run alphabetically. The three MaterialTextViews share a type, so
   * swaps compile silently.
   */
  public ItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chatMessage, @NonNull MaterialTextView chatMessageDateStamp,
      @NonNull ImageView chatMessageSenderAvatar,
      @NonNull MaterialTextView chatMessageSenderName, @NonNull Guideline messageGuideline) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatMessageDateStamp = chatMessageDateStamp;
    this.chatMessageSenderAvatar = chatMessageSenderAvatar;
    this.chatMessageSenderName = chatMessageSenderName;
    this.messageGuideline = messageGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
