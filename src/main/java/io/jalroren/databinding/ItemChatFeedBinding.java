package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a chat feed row: single, first, second and third avatar slots, sender name, message, date
 * stamp and an unread count.
 */
public final class ItemChatFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstUserAvatar;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView messageDateStamp;

  @NonNull
  public final MaterialTextView messageSenderName;

  @NonNull
  public final ImageView secondUserAvatar;

  @NonNull
  public final ImageView singleUserAvatar;

  @NonNull
  public final ImageView thirdUserAvatar;

  @NonNull
  public final TextView unreadMessagesCount;

  /**
   * After the root, parameters run alphabetically. Three MaterialTextViews and four ImageViews
   * share types, so a swapped argument compiles and binds the wrong view.
   */
  public ItemChatFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstUserAvatar, @NonNull MaterialTextView message,
      @NonNull MaterialTextView messageDateStamp, @NonNull MaterialTextView messageSenderName,
      @NonNull ImageView secondUserAvatar, @NonNull ImageView singleUserAvatar,
      @NonNull ImageView thirdUserAvatar, @NonNull TextView unreadMessagesCount) {
    this.rootView = rootView;
    this.firstUserAvatar = firstUserAvatar;
    this.message = message;
    this.messageDateStamp = messageDateStamp;
    this.messageSenderName = messageSenderName;
    this.secondUserAvatar = secondUserAvatar;
    this.singleUserAvatar = singleUserAvatar;
    this.thirdUserAvatar = thirdUserAvatar;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
