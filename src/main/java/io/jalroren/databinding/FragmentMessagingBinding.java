/*
 * Binds the fragment_messaging layout: a message input with its TextInputLayout, a send button, a
 * ConstraintLayout progress container, an empty-list text, a list and an included toolbar wrapped
 * in LayoutMessagingToolbarBinding. inflate creates the tree and passes it to bind; bind resolves
 * the seven ids in order, throws at the first one missing, and on success the constructor stores
 * every reference in a final field. Each inflate or bind call yields a new, independent instance.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentMessagingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Stores its arguments without checking them; that no field is null follows from bind, which
   * throws before reaching this constructor if any lookup failed.
   */
  public FragmentMessagingBinding(ConstraintLayout rootView, TextInputLayout messageInputLayout,
                                   TextInputEditText messageTextInput,
                                   MaterialTextView messagingEmptyListMessage,
                                   RecyclerView messagingList,
                                   LayoutMessagingToolbarBinding messagingToolbar,
                                   ImageButton sendMessageButton,
                                   ConstraintLayout sendMessageProgressBar) {
    this.rootView = rootView;
    this.messageInputLayout = messageInputLayout;
    this.messageTextInput = messageTextInput;
    this.messagingEmptyListMessage = messagingEmptyListMessage;
    this.messagingList = messagingList;
    this.messagingToolbar = messagingToolbar;
    this.sendMessageButton = sendMessageButton;
    this.sendMessageProgressBar = sendMessageProgressBar;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final TextInputLayout messageInputLayout;

  public final TextInputEditText messageTextInput;

  public final MaterialTextView messagingEmptyListMessage;

  public final RecyclerView messagingList;

  public final LayoutMessagingToolbarBinding messagingToolbar;

  public final ImageButton sendMessageButton;

  /**
   * Typed as ConstraintLayout, so it offers no ProgressBar methods through this field.
   */
  public final ConstraintLayout sendMessageProgressBar;

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind needs.
    View root = inflater.inflate(R.layout.fragment_messaging, parent, false);
    // With this true and a null parent, addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block, so code after it runs only when some check broke
    // out.
    missingId: {
      id = R.id.messageInputLayout;
      TextInputLayout messageInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.messageTextInput;
      TextInputEditText messageTextInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
        break missingId;
      }

      id = R.id.messagingEmptyListMessage;
      MaterialTextView messagingEmptyListMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messagingEmptyListMessage == null) {
        break missingId;
      }

      id = R.id.messagingList;
      RecyclerView messagingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messagingList == null) {
        break missingId;
      }

      id = R.id.messagingToolbar;
      // The include root is fetched as a View and handed whole to
      // LayoutMessagingToolbarBinding.bind.
      View messagingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messagingToolbar == null) {
        break missingId;
      }
      // Runs between the list and send-button lookups, so an exception from it surfaces before
      // those two are checked.
      LayoutMessagingToolbarBinding binding_messagingToolbar =
          LayoutMessagingToolbarBinding.bind(messagingToolbar);

      id = R.id.sendMessageButton;
      ImageButton sendMessageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.sendMessageProgressBar;
      ConstraintLayout sendMessageProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMessagingBinding((ConstraintLayout) rootView, messageInputLayout,
          messageTextInput, messagingEmptyListMessage, messagingList, binding_messagingToolbar,
          sendMessageButton, sendMessageProgressBar);
    }
    // Only the first missing id in lookup order is reported; if messageInputLayout and later views
    // are all absent, the message names messageInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
