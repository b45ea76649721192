package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a reaction-history row. It has no inflate here, so instances come only from the
 * public constructor with already-found views.
 */
public final class ItemReactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton reactionHistoryFollowButton;

  @NonNull
  public final ImageView reactionHistoryReactionIcon;

  @NonNull
  public final ImageView reactionHistoryUserAvatar;

  @NonNull
  public final MaterialTextView reactionHistoryUserName;

  /**
   * The root is the first argument, and the order matches the field order.
   */
  public ItemReactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton reactionHistoryFollowButton,
      @NonNull ImageView reactionHistoryReactionIcon, @NonNull ImageView reactionHistoryUserAvatar,
      @NonNull MaterialTextView reactionHistoryUserName) {
    this.rootView = rootView;
    this.reactionHistoryFollowButton = reactionHistoryFollowButton;
    this.reactionHistoryReactionIcon = reactionHistoryReactionIcon;
    this.reactionHistoryUserAvatar = reactionHistoryUserAvatar;
    this.reactionHistoryUserName = reactionHistoryUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
