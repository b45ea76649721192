package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references for a conversation screen with a message list, input field, send button and
 * send progress overlay.
 */
public final class FragmentMessagingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Stored without null checks; messagingToolbar is a nested binding, not a view.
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
   * Declared as ConstraintLayout, so sending progress is shown by toggling this container.
   */
  public final ConstraintLayout sendMessageProgressBar;
}
