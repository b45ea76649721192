/*
 * Wraps the views of layout R.layout.item_chat_outfit, a ConstraintLayout root with six child
 * views, in typed final fields. inflate creates the root and passes it to bind. bind resolves each
 * child id in a fixed order and returns a binding only if all six resolve. The first id without a
 * view ends creation with a NullPointerException naming it.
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

public final class ItemChatOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatMessageDateStamp;

  @NonNull
  public final ImageView chatMessageSenderAvatar;

  @NonNull
  public final MaterialTextView chatMessageSenderName;

  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final MaterialCardView outfitPreview;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * The two MaterialTextView parameters are separated by the avatar; only type mismatches are
   * caught by the compiler, not swaps between same-typed views.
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

  @NonNull
  public static ItemChatOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.item_chat_outfit, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutfitBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the error lines; id then holds the failing id.
    missingId: {
      id = R.id.chatMessageDateStamp;
      MaterialTextView chatMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.chatMessageSenderAvatar;
      ImageView chatMessageSenderAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.chatMessageSenderName;
      MaterialTextView chatMessageSenderName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSenderName == null) {
        break missingId;
      }

      id = R.id.messageGuideline;
      Guideline messageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messageGuideline == null) {
        break missingId;
      }

      id = R.id.outfitPreview;
      // The cast requires a MaterialCardView; another view type with this id throws
      // ClassCastException rather than the missing-view error.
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

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all six
      // children were found.
      return new ItemChatOutfitBinding((ConstraintLayout) rootView, chatMessageDateStamp,
          chatMessageSenderAvatar, chatMessageSenderName, messageGuideline, outfitPreview,
          outfitPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With outfitPreview and outfitPreviewImage both absent, outfitPreview is named, since it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
