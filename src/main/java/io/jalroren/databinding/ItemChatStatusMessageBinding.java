package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a single status text beside the root. No avatar, name or date stamp is bound.
 */
public final class ItemChatStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatStatusMessage;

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
}
