/*
 * Wraps the views of layout R.layout.item_chat_message, a ConstraintLayout root with five child
 * views, in typed final fields. inflate creates the root and passes it to bind. bind looks up the
 * children in a fixed order and returns a binding only if all are found. It otherwise throws a
 * NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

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
   * A Guideline has an id like any child view, so it is looked up and stored like the others.
   */
  @NonNull
  public final Guideline messageGuideline;

  /**
   * chatMessage and chatMessageDateStamp are adjacent MaterialTextView parameters, so swapping
   * them compiles and only shows when the wrong text lands in a view.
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

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups; any null breaks out of this block to the error lines, skipping the return.
    missingId: {
      id = R.id.chatMessage;
      MaterialTextView chatMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageDateStamp;
      MaterialTextView chatMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.chatMessageSenderAvatar;
      // The cast requires an ImageView; a view of another type with this id throws
      // ClassCastException.
      ImageView chatMessageSenderAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.chatMessageSenderName;
      MaterialTextView chatMessageSenderName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSenderName == null) {
        break missingId;
      }

      id = R.id.messageGuideline;
      Guideline messageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messageGuideline == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so a root that is not a ConstraintLayout fails
      // only then.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, chatMessage,
          chatMessageDateStamp, chatMessageSenderAvatar, chatMessageSenderName, messageGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; for example, with just messageGuideline absent, the four
    // views found before it are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
