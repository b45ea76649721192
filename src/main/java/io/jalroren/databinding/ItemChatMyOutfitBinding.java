/*
 * Wraps the views of layout R.layout.item_chat_my_outfit, a ConstraintLayout root with six child
 * views, in typed final fields. inflate creates the root and passes it to bind. bind checks each
 * child id in a fixed order and builds the binding only when every one resolves. The first missing
 * id ends creation with a NullPointerException naming it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemChatMyOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final MaterialTextView myChatMessageDateStamp;

  @NonNull
  public final ImageView myChatMessageSenderAvatar;

  /**
   * Declared as MaterialCardView, so the layout's view with this id must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final MaterialCardView outfitPreview;

  @NonNull
  public final ImageView outfitPreviewImage;

  @NonNull
  public final ImageView chatMessageSeenIc;

  /**
   * Three ImageView parameters take part, two of them adjacent, so misplaced arguments of the same
   * type compile and only show as wrong views.
   */
  public ItemChatMyOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline messageGuideline, @NonNull MaterialTextView myChatMessageDateStamp,
      @NonNull ImageView myChatMessageSenderAvatar, @NonNull MaterialCardView outfitPreview,
      @NonNull ImageView outfitPreviewImage, @NonNull ImageView chatMessageSeenIc) {
    this.rootView = rootView;
    this.messageGuideline = messageGuideline;
    this.myChatMessageDateStamp = myChatMessageDateStamp;
    this.myChatMessageSenderAvatar = myChatMessageSenderAvatar;
    this.outfitPreview = outfitPreview;
    this.outfitPreviewImage = outfitPreviewImage;
    this.chatMessageSeenIc = chatMessageSeenIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMyOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMyOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_my_outfit, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMyOutfitBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in fixed order; the first null breaks out to the error lines with id set to that
    // lookup.
    missingId: {
      id = R.id.messageGuideline;
      Guideline messageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messageGuideline == null) {
        break missingId;
      }

      id = R.id.myChatMessageDateStamp;
      MaterialTextView myChatMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.myChatMessageSenderAvatar;
      ImageView myChatMessageSenderAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myChatMessageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.outfitPreview;
      MaterialCardView outfitPreview =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreview == null) {
        break missingId;
      }

      id = R.id.outfitPreviewImage;
      ImageView outfitPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewImage == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when all five earlier views were found.
      id = R.id.chatMessageSeenIc;
      ImageView chatMessageSeenIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSeenIc == null) {
        break missingId;
      }
      // The root is cast after all lookups, so a root of another type fails only after every child
      // was found.
      return new ItemChatMyOutfitBinding((ConstraintLayout) rootView, messageGuideline,
          myChatMessageDateStamp, myChatMessageSenderAvatar, outfitPreview, outfitPreviewImage, chatMessageSeenIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the block is left at the first null, the message never lists more than one missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
