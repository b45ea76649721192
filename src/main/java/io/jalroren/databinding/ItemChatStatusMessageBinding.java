/*
 * Wraps layout R.layout.item_chat_status_message, a ConstraintLayout root with a single text view,
 * in typed final fields. inflate creates the root and passes it to bind, which looks up that one
 * child by id. A missing child ends creation with a NullPointerException naming its id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemChatStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatStatusMessage;

  /**
   * Stores both views as given, without checks.
   */
  public ItemChatStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chatStatusMessage) {
    this.rootView = rootView;
    this.chatStatusMessage = chatStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_status_message, parent, false);
    // Attaching with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; a null result breaks out to the error lines with id holding
      // chatStatusMessage's id.
      id = R.id.chatStatusMessage;
      MaterialTextView chatStatusMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatStatusMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemChatStatusMessageBinding((ConstraintLayout) rootView, chatStatusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message can only name chatStatusMessage, the single id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
