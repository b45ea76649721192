package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an outfit notification item; it has no inflate method here, so callers must supply
 * every view to the constructor.
 */
public final class ItemNotificationCommonOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView notificationText;

  @NonNull
  public final ImageView notifyUserAvatar;

  @NonNull
  public final CardView outfitPreviewContainer;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * All four child views must be non-null; nothing here checks that.
   */
  public ItemNotificationCommonOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView notificationText, @NonNull ImageView notifyUserAvatar,
      @NonNull CardView outfitPreviewContainer, @NonNull ImageView outfitPreviewImage) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.notifyUserAvatar = notifyUserAvatar;
    this.outfitPreviewContainer = outfitPreviewContainer;
    this.outfitPreviewImage = outfitPreviewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
