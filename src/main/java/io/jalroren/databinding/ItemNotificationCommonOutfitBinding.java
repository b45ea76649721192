/*
 * Wraps the item_notification_common_outfit layout and gives typed references to a text view, an
 * avatar image, a card container and the preview image inside it. Every inflate overload inflates
 * without attaching, optionally adds the view to the parent, and then calls bind. bind looks up
 * the four ids in a fixed order and returns a binding only when all of them are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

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
   * Assigns the references without validating them, so only bind guarantees that they are
   * non-null.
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

  @NonNull
  public static ItemNotificationCommonOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing supplies the root's LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommonOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_common_outfit, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommonOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationText;
      MaterialTextView notificationText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notifyUserAvatar;
      ImageView notifyUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyUserAvatar == null) {
        break missingId;
      }

      id = R.id.outfitPreviewContainer;
      CardView outfitPreviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewContainer == null) {
        break missingId;
      }

      id = R.id.outfitPreviewImage;
      ImageView outfitPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewImage == null) {
        break missingId;
      }

      // The root is cast at construction, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException.
      return new ItemNotificationCommonOutfitBinding((ConstraintLayout) rootView, notificationText,
          notifyUserAvatar, outfitPreviewContainer, outfitPreviewImage);
    }
    // Reached only by a break: id still holds the lookup that returned null, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
