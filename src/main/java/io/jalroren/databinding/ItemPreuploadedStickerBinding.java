package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a pre-uploaded sticker tile. activeGroup is a ConstraintLayout Group, so visibility
 * set on it applies to all of its referenced views together.
 */
public final class ItemPreuploadedStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group activeGroup;

  @NonNull
  public final ImageButton addStickerToCanvas;

  @NonNull
  public final ImageButton addStickerToLikes;

  @NonNull
  public final View stickerDescriptionBackground;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final MaterialTextView stickerName;

  /**
   * Only stores references; callers must pass views from the same inflated layout.
   */
  public ItemPreuploadedStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group activeGroup, @NonNull ImageButton addStickerToCanvas,
      @NonNull ImageButton addStickerToLikes, @NonNull View stickerDescriptionBackground,
      @NonNull ImageView stickerIcon, @NonNull MaterialTextView stickerName) {
    this.rootView = rootView;
    this.activeGroup = activeGroup;
    this.addStickerToCanvas = addStickerToCanvas;
    this.addStickerToLikes = addStickerToLikes;
    this.stickerDescriptionBackground = stickerDescriptionBackground;
    this.stickerIcon = stickerIcon;
    this.stickerName = stickerName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
