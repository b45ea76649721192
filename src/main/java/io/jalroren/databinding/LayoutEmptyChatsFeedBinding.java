package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This layout is for displaying when messages feed is empty.
 */
public final class LayoutEmptyChatsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyChatFeedMessage;

  @NonNull
  public final MaterialTextView emptyChatFeedSecondLineMessage;

  @NonNull
  public final ImageView emptyChatsFeedIcon;

  /**
   * Argument order differs from field order; keep callers matched to this signature.
   */
  public LayoutEmptyChatsFeedBinding(@NonNull ImageView emptyChatsFeedIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView emptyChatFeedMessage,
      @NonNull MaterialTextView emptyChatFeedSecondLineMessage) {
    this.rootView = rootView;
    this.emptyChatFeedMessage = emptyChatFeedMessage;
    this.emptyChatFeedSecondLineMessage = emptyChatFeedSecondLineMessage;
    this.emptyChatsFeedIcon = emptyChatsFeedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
