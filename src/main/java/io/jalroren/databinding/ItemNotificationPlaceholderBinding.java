/*
 * Wraps the item_notification_placeholder layout, a list item built from skeleton views of type
 * ShimmerImageView arranged in a ConstraintLayout. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and call bind. bind resolves four skeleton ids
 * in order and takes itemContainer from the root itself. Any missing skeleton id produces a
 * NullPointerException naming it.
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

public final class ItemNotificationPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  @NonNull
  public final ShimmerImageView firstLineTextSkeleton;

  @NonNull
  public final ShimmerImageView imageSkeleton;

  /**
   * Refers to the same object as rootView, since bind sets it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondLineSkeleton;

  /**
   * The parameter order differs from the field order: itemContainer follows rootView directly,
   * ahead of the skeletons.
   */
  public ItemNotificationPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ShimmerImageView avatarSkeleton,
      @NonNull ShimmerImageView firstLineTextSkeleton, @NonNull ShimmerImageView imageSkeleton,
      @NonNull ShimmerImageView secondLineSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.firstLineTextSkeleton = firstLineTextSkeleton;
    this.imageSkeleton = imageSkeleton;
    this.itemContainer = itemContainer;
    this.secondLineSkeleton = secondLineSkeleton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_placeholder, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarSkeleton;
      ShimmerImageView avatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSkeleton == null) {
        break missingId;
      }

      id = R.id.firstLineTextSkeleton;
      ShimmerImageView firstLineTextSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstLineTextSkeleton == null) {
        break missingId;
      }

      id = R.id.imageSkeleton;
      ShimmerImageView imageSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById searches only below the root and could
      // never return the root itself. This step cannot fail and leaves id unchanged.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.secondLineSkeleton;
      ShimmerImageView secondLineSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondLineSkeleton == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemContainer.
      return new ItemNotificationPlaceholderBinding((ConstraintLayout) rootView, itemContainer,
          avatarSkeleton, firstLineTextSkeleton, imageSkeleton, secondLineSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
