/*
 * Wraps the views of layout R.layout.item_chat_my_message, a ConstraintLayout root with five child
 * views, in typed final fields. inflate creates the root and passes it to bind. bind looks up the
 * five ids in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class ItemChatMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final MaterialTextView myChatMessage;

  @NonNull
  public final MaterialTextView myChatMessageDateStamp;

  @NonNull
  public final ImageView myChatMessageSenderAvatar;

  @NonNull
  public final ImageView myChatMessageSeenIc;

  /**
   * myChatMessageSenderAvatar and myChatMessageSeenIc are adjacent ImageView parameters, and the
   * two MaterialTextView ones are adjacent too, so swaps in either pair compile unnoticed.
   */
  public ItemChatMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline messageGuideline, @NonNull MaterialTextView myChatMessage,
      @NonNull MaterialTextView myChatMessageDateStamp,
      @NonNull ImageView myChatMessageSenderAvatar, @NonNull ImageView myChatMessageSeenIc) {
    this.rootView = rootView;
    this.messageGuideline = messageGuideline;
    this.myChatMessage = myChatMessage;
    this.myChatMessageDateStamp = myChatMessageDateStamp;
    this.myChatMessageSenderAvatar = myChatMessageSenderAvatar;
    this.myChatMessageSeenIc = myChatMessageSeenIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root layout params.
    View root = inflater.inflate(R.layout.item_chat_my_message, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with the guideline; a null at any step skips the return and goes to the error
    // lines.
    missingId: {
      id = R.id.messageGuideline;
      Guideline messageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messageGuideline == null) {
        break missingId;
      }

      id = R.id.myChatMessage;
      MaterialTextView myChatMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessage == null) {
        break missingId;
      }

      id = R.id.myChatMessageDateStamp;
      MaterialTextView myChatMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.myChatMessageSenderAvatar;
      // A view with this id that is not an ImageView fails the cast with ClassCastException.
      ImageView myChatMessageSenderAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.myChatMessageSeenIc;
      ImageView myChatMessageSeenIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessageSeenIc == null) {
        break missingId;
      }
      // The root cast comes after every lookup, so a root of another type fails only once all five
      // children were found.
      return new ItemChatMyMessageBinding((ConstraintLayout) rootView, messageGuideline,
          myChatMessage, myChatMessageDateStamp, myChatMessageSenderAvatar, myChatMessageSeenIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported; with just myChatMessageSeenIc absent, the four views found earlier
    // are discarded and that id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
