package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a comment notification row with the comment text, two actions and an outfit preview.
 */
public final class ItemNotificationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final MaterialTextView notificationAction1;

  /**
   * Each action has a separate tap area view, so the tap target is not limited to the label's
   * bounds.
   */
  @NonNull
  public final View notificationAction1ClickArea;

  @NonNull
  public final MaterialTextView notificationAction2;

  @NonNull
  public final View notificationAction2ClickArea;

  @NonNull
  public final MaterialTextView notificationText;

  @NonNull
  public final ImageView notifyUserAvatar;

  /**
   * The preview image sits inside this card; both are exposed so the card and the image can be
   * handled separately.
   */
  @NonNull
  public final CardView outfitPreviewContainer;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * Ten positional arguments, four of them MaterialTextView and two plain View; they must follow
   * this order, as swaps of the same type compile silently.
   */
  public ItemNotificationCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView commentText, @NonNull MaterialTextView notificationAction1,
      @NonNull View notificationAction1ClickArea, @NonNull MaterialTextView notificationAction2,
      @NonNull View notificationAction2ClickArea, @NonNull MaterialTextView notificationText,
      @NonNull ImageView notifyUserAvatar, @NonNull CardView outfitPreviewContainer,
      @NonNull ImageView outfitPreviewImage) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.notificationAction1 = notificationAction1;
    this.notificationAction1ClickArea = notificationAction1ClickArea;
    this.notificationAction2 = notificationAction2;
    this.notificationAction2ClickArea = notificationAction2ClickArea;
    this.notificationText = notificationText;
    this.notifyUserAvatar = notifyUserAvatar;
    this.outfitPreviewContainer = outfitPreviewContainer;
    this.outfitPreviewImage = outfitPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
