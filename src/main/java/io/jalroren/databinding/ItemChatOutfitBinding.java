package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Outfit row from a sender, with name and avatar beside the preview card and image.
 */
public final class ItemChatOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatMessageDateStamp;

  @NonNull
  public final ImageView chatMessageSenderAvatar;

  @NonNull
  public final MaterialTextView chatMessageSenderName;

  /**
   * The guideline is never drawn. It only positions views constrained to it.
   */
  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final MaterialCardView outfitPreview;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * Two MaterialTextViews and two ImageViews share types across this list, so a misordered call
   * still compiles.
   */
  public ItemChatOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chatMessageDateStamp,
      @NonNull ImageView chatMessageSenderAvatar,
      @NonNull MaterialTextView chatMessageSenderName, @NonNull Guideline messageGuideline,
      @NonNull MaterialCardView outfitPreview, @NonNull ImageView outfitPreviewImage) {
    this.rootView = rootView;
    this.chatMessageDateStamp = chatMessageDateStamp;
    this.chatMessageSenderAvatar = chatMessageSenderAvatar;
    this.chatMessageSenderName = chatMessageSenderName;
    this.messageGuideline = messageGuideline;
    this.outfitPreview = outfitPreview;
    this.outfitPreviewImage = outfitPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
