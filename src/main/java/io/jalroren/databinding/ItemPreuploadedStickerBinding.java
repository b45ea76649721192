/*
 * Wraps the item_preuploaded_sticker layout, exposing a sticker icon, its name on a background
 * view, two image buttons and a ConstraintLayout Group. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and call bind. bind resolves the six ids in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemPreuploadedStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references. It is itself a child view, so it is found by id like the others.
   */
  @NonNull
  public final Group activeGroup;

  @NonNull
  public final ImageButton addStickerToCanvas;

  @NonNull
  public final ImageButton addStickerToLikes;

  /**
   * Declared as a plain View, so any view type under this id passes without a cast.
   */
  @NonNull
  public final View stickerDescriptionBackground;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final MaterialTextView stickerName;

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
    // Narrowed to ConstraintLayout so that callers can skip the cast.
    return rootView;
  }

  @NonNull
  public static ItemPreuploadedStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreuploadedStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preuploaded_sticker, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreuploadedStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeGroup;
      Group activeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (activeGroup == null) {
        break missingId;
      }

      id = R.id.addStickerToCanvas;
      ImageButton addStickerToCanvas = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addStickerToCanvas == null) {
        break missingId;
      }

      id = R.id.addStickerToLikes;
      ImageButton addStickerToLikes = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addStickerToLikes == null) {
        break missingId;
      }

      id = R.id.stickerDescriptionBackground;
      View stickerDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (stickerDescriptionBackground == null) {
        break missingId;
      }

      id = R.id.stickerIcon;
      ImageView stickerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.stickerName;
      MaterialTextView stickerName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerName == null) {
        break missingId;
      }

      // The root is cast here; a layout with another root element type fails with
      // ClassCastException.
      return new ItemPreuploadedStickerBinding((ConstraintLayout) rootView, activeGroup,
          addStickerToCanvas, addStickerToLikes, stickerDescriptionBackground, stickerIcon,
          stickerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
