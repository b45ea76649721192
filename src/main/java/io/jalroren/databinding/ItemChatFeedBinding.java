/*
 * Wraps the views of layout R.layout.item_chat_feed, a ConstraintLayout root with eight child
 * views, in typed final fields. inflate creates the root and hands it to bind. bind checks all
 * eight ids in a fixed order. A binding is created only when every lookup returns a view, and the
 * first id that does not ends creation with a NullPointerException naming it.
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

  /**
   * A plain TextView, unlike the three MaterialTextView fields, so the layout may use any TextView
   * here.
   */
  @NonNull
  public final TextView unreadMessagesCount;

  /**
   * Several parameters share a type, such as the three MaterialTextView and four ImageView ones,
   * so reordered arguments compile and only show up as views bound to the wrong fields.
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

  @NonNull
  public static ItemChatFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, if given, only determines the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_feed, parent, false);
    // Attaching with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFeedBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a row; any null among them breaks out to the error lines below.
    missingId: {
      id = R.id.firstUserAvatar;
      ImageView firstUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstUserAvatar == null) {
        break missingId;
      }

      id = R.id.message;
      // The cast requires a MaterialTextView; a plain TextView with this id throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.messageSenderName;
      MaterialTextView messageSenderName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      id = R.id.secondUserAvatar;
      ImageView secondUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondUserAvatar == null) {
        break missingId;
      }

      // If firstUserAvatar through secondUserAvatar are found but singleUserAvatar is not, the
      // error names singleUserAvatar and the five found views are discarded.
      id = R.id.singleUserAvatar;
      ImageView singleUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (singleUserAvatar == null) {
        break missingId;
      }

      id = R.id.thirdUserAvatar;
      ImageView thirdUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdUserAvatar == null) {
        break missingId;
      }

      id = R.id.unreadMessagesCount;
      TextView unreadMessagesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCount == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails only once every
      // child was found.
      return new ItemChatFeedBinding((ConstraintLayout) rootView, firstUserAvatar, message,
          messageDateStamp, messageSenderName, secondUserAvatar, singleUserAvatar, thirdUserAvatar,
          unreadMessagesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id of the eight is named, since the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
