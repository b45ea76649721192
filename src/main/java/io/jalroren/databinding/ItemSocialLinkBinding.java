/*
 * Inflates or wraps the item_social_link layout and holds its root, the root again as
 * itemContainer, and one required icon. bind reuses the root as the container, looks up the icon,
 * and throws a NullPointerException with its resource name if it is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView socialLinkIcon;

  /**
   * The icon comes first, then the root, then the container. The root and the container share a
   * type, so passing them swapped compiles; bind passes the same object for both anyway.
   */
  public ItemSocialLinkBinding(@NonNull ImageView socialLinkIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.socialLinkIcon = socialLinkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; added to parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout fails here first.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.socialLinkIcon;
      ImageView socialLinkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialLinkIcon == null) {
        break missingId;
      }

      return new ItemSocialLinkBinding(socialLinkIcon, (ConstraintLayout) rootView, itemContainer);
    }
    // Only the icon can be missing, so this is the icon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
