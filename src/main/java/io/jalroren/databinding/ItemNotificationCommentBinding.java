/*
 * Binds the item_notification_comment layout: a ConstraintLayout root with comment text, two
 * action labels each paired with its own click-area View, a notification text, a user avatar, a
 * CardView and an outfit preview image. inflate builds the detached tree, optionally adds it to
 * parent and calls bind; bind resolves the nine children by id in field order and either returns a
 * binding with all of them or throws a NullPointerException naming the first missing id. The
 * binding only stores the views; filling them is up to the caller.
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

public final class ItemNotificationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final MaterialTextView notificationAction1;

  /**
   * Plain View, distinct from notificationAction1; bind only checks that it exists.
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
   * CardView found by its own id; outfitPreviewImage is looked up separately from the root, not
   * from inside this card.
   */
  @NonNull
  public final CardView outfitPreviewContainer;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * Ten arguments, root first, then the children in field order; several share a type, so a
   * reordering compiles but binds the wrong views.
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

  @NonNull
  public static ItemNotificationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding happens below, and asking to
    // attach with a null parent throws.
    View root = inflater.inflate(R.layout.item_notification_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentText;
      // Comment text is checked first; a MaterialTextView cast failure here ends bind with
      // ClassCastException, not the missing-id message.
      MaterialTextView commentText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.notificationAction1;
      MaterialTextView notificationAction1 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1 == null) {
        break missingId;
      }

      id = R.id.notificationAction1ClickArea;
      View notificationAction1ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1ClickArea == null) {
        break missingId;
      }

      id = R.id.notificationAction2;
      MaterialTextView notificationAction2 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2 == null) {
        break missingId;
      }

      id = R.id.notificationAction2ClickArea;
      View notificationAction2ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2ClickArea == null) {
        break missingId;
      }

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
      // Only a CardView or a subclass passes this cast.
      CardView outfitPreviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewContainer == null) {
        break missingId;
      }

      id = R.id.outfitPreviewImage;
      ImageView outfitPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ItemNotificationCommentBinding((ConstraintLayout) rootView, commentText,
          notificationAction1, notificationAction1ClickArea, notificationAction2,
          notificationAction2ClickArea, notificationText, notifyUserAvatar, outfitPreviewContainer,
          outfitPreviewImage);
    }
    // On a break, id is the last one assigned, so a missing outfitPreviewImage, for example, is
    // reported by its resource name even though the other eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
