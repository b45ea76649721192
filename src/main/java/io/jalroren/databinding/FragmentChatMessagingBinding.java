/*
 * Holds the views of the fragment_chat_messaging layout: the message input and its wrapper, the
 * message list, an included toolbar as a nested binding, a ConstraintLayout progress area, an
 * empty-chat text, two send buttons and a constraint Group. inflate builds the tree and passes it
 * to bind. bind looks up each id in a fixed order, casts it to its field type, and throws a
 * NullPointerException naming the first id that is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentChatMessagingBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, which the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextInputLayout wrapper. The editable field inside it is held separately in
   * chatMessageTextInput.
   */
  @NonNull
  public final TextInputLayout chatMessageInputLayout;

  /**
   * The edit text that holds the message being typed, found by its own id apart from the wrapper.
   */
  @NonNull
  public final TextInputEditText chatMessageTextInput;

  @NonNull
  public final RecyclerView chatMessagesList;

  @NonNull
  public final LayoutChatMessagingToolbarBinding chatMessagingToolbar;

  @NonNull
  public final ConstraintLayout chatProgressBar;

  @NonNull
  public final MaterialTextView emptyChatMessage;

  @NonNull
  public final ImageButton sendChatMessageButton;

  @NonNull
  public final ImageButton sendContentButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * changes all those views together.
   */
  @NonNull
  public final Group sendMessageGroup;

  /**
   * Stores each reference unchecked. The toolbar argument must be a binding that is already built.
   */
  public FragmentChatMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout chatMessageInputLayout,
      @NonNull TextInputEditText chatMessageTextInput, @NonNull RecyclerView chatMessagesList,
      @NonNull LayoutChatMessagingToolbarBinding chatMessagingToolbar,
      @NonNull ConstraintLayout chatProgressBar, @NonNull MaterialTextView emptyChatMessage,
      @NonNull ImageButton sendChatMessageButton, @NonNull ImageButton sendContentButton,
      @NonNull Group sendMessageGroup) {
    this.rootView = rootView;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.chatMessageTextInput = chatMessageTextInput;
    this.chatMessagesList = chatMessagesList;
    this.chatMessagingToolbar = chatMessagingToolbar;
    this.chatProgressBar = chatProgressBar;
    this.emptyChatMessage = emptyChatMessage;
    this.sendChatMessageButton = sendChatMessageButton;
    this.sendContentButton = sendContentButton;
    this.sendMessageGroup = sendMessageGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_messaging, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagingBinding bind(@NonNull View rootView) {
    // Holds the id being tried. The error path reads it after a break.
    int id;
    // Each failed lookup leaves this labeled block for the throw. Full success returns from inside
    // it.
    missingId: {
      id = R.id.chatMessageInputLayout;
      TextInputLayout chatMessageInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMessageTextInput;
      TextInputEditText chatMessageTextInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTextInput == null) {
        break missingId;
      }

      id = R.id.chatMessagesList;
      RecyclerView chatMessagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesList == null) {
        break missingId;
      }

      id = R.id.chatMessagingToolbar;
      // A plain View with no cast, since only the binding built from it is stored.
      View chatMessagingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagingToolbar == null) {
        break missingId;
      }
      // Bound immediately. If this bind throws, chatProgressBar and the later ids are never
      // checked.
      LayoutChatMessagingToolbarBinding binding_chatMessagingToolbar =
          LayoutChatMessagingToolbarBinding.bind(chatMessagingToolbar);

      id = R.id.chatProgressBar;
      ConstraintLayout chatProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyChatMessage;
      MaterialTextView emptyChatMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatMessage == null) {
        break missingId;
      }

      id = R.id.sendChatMessageButton;
      // The cast throws a ClassCastException if this id is on a view that is not an ImageButton.
      ImageButton sendChatMessageButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendChatMessageButton == null) {
        break missingId;
      }

      id = R.id.sendContentButton;
      ImageButton sendContentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendContentButton == null) {
        break missingId;
      }

      id = R.id.sendMessageGroup;
      Group sendMessageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageGroup == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, with the nested toolbar binding in its
      // slot.
      return new FragmentChatMessagingBinding((ConstraintLayout) rootView, chatMessageInputLayout,
          chatMessageTextInput, chatMessagesList, binding_chatMessagingToolbar, chatProgressBar,
          emptyChatMessage, sendChatMessageButton, sendContentButton, sendMessageGroup);
    }
    // Example: if sendMessageGroup is absent, id is R.id.sendMessageGroup and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
