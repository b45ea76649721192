/*
 * Binds the item_message layout: a ConstraintLayout root with a message text, its date stamp and a
 * sender avatar. inflate builds the detached view tree, attaches it to parent only if asked, and
 * passes the root to bind, which resolves the three children by id and throws a
 * NullPointerException naming the first missing one.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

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
   * The avatar is the first parameter and the root the second; bind uses this order, so keep both
   * in step when changing the signature.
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

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets parent's layout params apply without the
    // inflater adding the view itself, so the addView below does not add it a second time.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messagingMessage;
      MaterialTextView messagingMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messagingMessage == null) {
        break missingId;
      }

      // A missing date stamp stops the bind even if the message text was found; no partial binding
      // is ever returned.
      id = R.id.messagingMessageDateStamp;
      MaterialTextView messagingMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messagingMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.messagingMessageSenderAvatar;
      ImageView messagingMessageSenderAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messagingMessageSenderAvatar == null) {
        break missingId;
      }

      return new ItemMessageBinding(messagingMessageSenderAvatar, (ConstraintLayout) rootView,
          messagingMessage, messagingMessageDateStamp);
    }
    // getResourceName needs the id to exist in the app's resources, which holds because every id
    // here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
