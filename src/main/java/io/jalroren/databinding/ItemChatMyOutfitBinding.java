package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Own outfit row with a preview card, a preview image, an avatar and a date stamp, but no sender
 * name.
 */
public final class ItemChatMyOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final MaterialTextView myChatMessageDateStamp;

  @NonNull
  public final ImageView myChatMessageSenderAvatar;

  @NonNull
  public final MaterialCardView outfitPreview;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * outfitPreview is a MaterialCardView and outfitPreviewImage an ImageView. Keep them apart,
   * since the avatar is also an ImageView and sits just before them.
   */
  public ItemChatMyOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline messageGuideline, @NonNull MaterialTextView myChatMessageDateStamp,
      @NonNull ImageView myChatMessageSenderAvatar, @NonNull MaterialCardView outfitPreview,
      @NonNull ImageView outfitPreviewImage) {
    this.rootView = rootView;
    this.messageGuideline = messageGuideline;
    this.myChatMessageDateStamp = myChatMessageDateStamp;
    this.myChatMessageSenderAvatar = myChatMessageSenderAvatar;
    this.outfitPreview = outfitPreview;
    this.outfitPreviewImage = outfitPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
