/*
 * Inflates or wraps the item_recycler_item_simple_placeholder layout. It holds the root, that same
 * root again as itemContainer, and one required ShimmerImageView child. bind performs the single
 * lookup and throws a NullPointerException with the resource name when that child is absent;
 * otherwise it builds the holder.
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

public final class ItemRecyclerItemSimplePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView challengePreviewImageSkeleton;

  /**
   * Refers to the root view itself, not a child; bind passes the same object for both rootView and
   * this field.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  public ItemRecyclerItemSimplePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView challengePreviewImageSkeleton,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.challengePreviewImageSkeleton = challengePreviewImageSkeleton;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerItemSimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerItemSimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; it receives the view below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_item_simple_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerItemSimplePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so on failure the message names this ID.
      id = R.id.challengePreviewImageSkeleton;
      ShimmerImageView challengePreviewImageSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengePreviewImageSkeleton == null) {
        break missingId;
      }

      // No lookup is needed for the container: the root is reused, and this cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new ItemRecyclerItemSimplePlaceholderBinding((ConstraintLayout) rootView,
          challengePreviewImageSkeleton, itemContainer);
    }
    // Reached only by the break above, with id set to challengePreviewImageSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
