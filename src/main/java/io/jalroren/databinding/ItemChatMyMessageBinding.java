package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Own-message row. It has no sender name field, unlike ItemChatMessageBinding.
 */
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

  /**
   * The guideline comes right after the root. The two MaterialTextViews share a type, so swapping
   * them compiles.
   */
  public ItemChatMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline messageGuideline, @NonNull MaterialTextView myChatMessage,
      @NonNull MaterialTextView myChatMessageDateStamp,
      @NonNull ImageView myChatMessageSenderAvatar) {
    this.rootView = rootView;
    this.messageGuideline = messageGuideline;
    this.myChatMessage = myChatMessage;
    this.myChatMessageDateStamp = myChatMessageDateStamp;
    this.myChatMessageSenderAvatar = myChatMessageSenderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
