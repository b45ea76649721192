/*
 * Wraps the views of layout R.layout.item_chat_message_placeholder, a ConstraintLayout root with
 * two ShimmerImageView children, in typed final fields. inflate creates the root and passes it to
 * bind. bind checks both child ids and casts the root into itemContainer. Creation fails with a
 * NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

public final class ItemChatMessagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  /**
   * The root cast to ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondLineSkeleton;

  /**
   * The root comes first and itemContainer third; both are ConstraintLayout, so a swap compiles
   * but makes no difference when both come from bind.
   */
  public ItemChatMessagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView avatarSkeleton, @NonNull ConstraintLayout itemContainer,
      @NonNull ShimmerImageView secondLineSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.itemContainer = itemContainer;
    this.secondLineSkeleton = secondLineSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only affects the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_message_placeholder, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessagePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id holding the id that failed.
    missingId: {
      id = R.id.avatarSkeleton;
      ShimmerImageView avatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSkeleton == null) {
        break missingId;
      }

      // Cast before the second lookup, so a root of another type fails before secondLineSkeleton
      // is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.secondLineSkeleton;
      ShimmerImageView secondLineSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondLineSkeleton == null) {
        break missingId;
      }

      return new ItemChatMessagePlaceholderBinding((ConstraintLayout) rootView, avatarSkeleton,
          itemContainer, secondLineSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both skeleton views are absent, avatarSkeleton is named because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
