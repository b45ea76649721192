/*
 * Binds the item_feed_message layout: a ConstraintLayout root with the message text, a date stamp,
 * a divider, a sender avatar, a sender name and an unread-count TextView. inflate creates the view
 * tree and defers to bind, which looks up all six children by id, in the order the fields are
 * declared, and returns a binding only when every one exists; the first missing one is named in a
 * NullPointerException.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemFeedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView messageDateStamp;

  /**
   * Plain View, so the lookup only checks that something with this id exists under the root.
   */
  @NonNull
  public final View messageDivider;

  @NonNull
  public final ImageView messageSenderAvatar;

  @NonNull
  public final MaterialTextView messageSenderName;

  /**
   * A TextView rather than MaterialTextView, so the cast in bind accepts any TextView with this
   * id.
   */
  @NonNull
  public final TextView unreadMessagesCount;

  /**
   * The root comes first and the children follow in field order, which bind reproduces.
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

  @NonNull
  public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the inflated root then gets no layout params from a parent.
    View root = inflater.inflate(R.layout.item_feed_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      // If the id belongs to a view that is not a MaterialTextView, this cast throws
      // ClassCastException and no missing-id message is built.
      MaterialTextView message = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageDateStamp;
      MaterialTextView messageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDateStamp == null) {
        break missingId;
      }

      id = R.id.messageDivider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.messageSenderAvatar;
      ImageView messageSenderAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.messageSenderName;
      MaterialTextView messageSenderName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      id = R.id.unreadMessagesCount;
      TextView unreadMessagesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCount == null) {
        break missingId;
      }

      return new ItemFeedMessageBinding((ConstraintLayout) rootView, message, messageDateStamp,
          messageDivider, messageSenderAvatar, messageSenderName, unreadMessagesCount);
    }
    // By this point id names the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
