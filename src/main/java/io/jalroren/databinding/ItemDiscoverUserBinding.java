/*
 * Binds the item_discover_user layout: a ConstraintLayout root with a follow-status
 * MaterialButton, a user icon and a user name. Inflation ends in bind, which resolves the three
 * children by id and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemDiscoverUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton discoverUserFollowStatus;

  @NonNull
  public final ImageView discoverUserIcon;

  @NonNull
  public final MaterialTextView discoverUserName;

  /**
   * The icon is the first parameter and the root the second, unlike the field order; bind follows
   * this signature.
   */
  public ItemDiscoverUserBinding(@NonNull ImageView discoverUserIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton discoverUserFollowStatus,
      @NonNull MaterialTextView discoverUserName) {
    this.rootView = rootView;
    this.discoverUserFollowStatus = discoverUserFollowStatus;
    this.discoverUserIcon = discoverUserIcon;
    this.discoverUserName = discoverUserName;
  }

  /**
   * Declared to return View, so callers needing ConstraintLayout methods on the root must cast it,
   * although the stored field is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the item's own root because attachToRoot is false; with a parent the inflater
    // still uses it for layout params.
    View root = inflater.inflate(R.layout.item_discover_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The follow button is checked first, so if it and the icon are both missing the error names
      // the follow button id.
      id = R.id.discoverUserFollowStatus;
      MaterialButton discoverUserFollowStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverUserFollowStatus == null) {
        break missingId;
      }

      id = R.id.discoverUserIcon;
      ImageView discoverUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverUserIcon == null) {
        break missingId;
      }

      id = R.id.discoverUserName;
      MaterialTextView discoverUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverUserName == null) {
        break missingId;
      }

      return new ItemDiscoverUserBinding(discoverUserIcon, (ConstraintLayout) rootView,
          discoverUserFollowStatus, discoverUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
