package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one conversation row in the message feed, with an unread counter.
 */
public final class ItemFeedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView messageDateStamp;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final ImageView messageSenderAvatar;

  @NonNull
  public final MaterialTextView messageSenderName;

  /**
   * A plain TextView, unlike the other text fields, which are MaterialTextView.
   */
  @NonNull
  public final TextView unreadMessagesCount;

  /**
   * Positional arguments; the three MaterialTextViews must be passed in the order message, date
   * stamp, sender name.
   */
  public ItemFeedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView message, @NonNull MaterialTextView messageDateStamp,
      @NonNull View messageDivider, @NonNull ImageView messageSenderAvatar,
      @NonNull MaterialTextView messageSenderName, @NonNull TextView unreadMessagesCount) {
    this.rootView = rootView;
    this.message = message;
    this.messageDateStamp = messageDateStamp;
    this.messageDivider = messageDivider;
    this.messageSenderAvatar = messageSenderAvatar;
    this.messageSenderName = messageSenderName;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
