package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the chat messaging screen. sendMessageGroup lets the caller show or hide a
 * set of views in one call.
 */
public final class FragmentChatMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout chatMessageInputLayout;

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

  @NonNull
  public final Group sendMessageGroup;

  /**
   * Arguments are stored in the order given with no checks. The two send buttons share the type
   * ImageButton, so swapping those arguments compiles and binds each field to the wrong button.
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
}
