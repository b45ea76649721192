/*
 * Exposes four views of the layout_outfit_user_info layout, two MaterialTextViews, a SafeImageView
 * and a MaterialButton, along with its ConstraintLayout root. inflate builds the tree and passes
 * the root to bind; bind resolves createdTimeStamp, creatorAvatar, creatorFollowStatus and
 * creatorName in that order and throws a NullPointerException naming the first id missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;
import io.jalroren.customViews.SafeImageView;

public final class LayoutOutfitUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView createdTimeStamp;

  /**
   * Typed as the project's SafeImageView; bind casts to it, so another image class under
   * R.id.creatorAvatar fails with ClassCastException.
   */
  @NonNull
  public final SafeImageView creatorAvatar;

  /**
   * R.id.creatorFollowStatus is also used by LayoutOutfitUserInfoSkeletonBinding with a
   * ShimmerImageView; each class casts to its own type, so a view of the other type under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton creatorFollowStatus;

  @NonNull
  public final MaterialTextView creatorName;

  public LayoutOutfitUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView createdTimeStamp, @NonNull SafeImageView creatorAvatar,
      @NonNull MaterialButton creatorFollowStatus, @NonNull MaterialTextView creatorName) {
    this.rootView = rootView;
    this.createdTimeStamp = createdTimeStamp;
    this.creatorAvatar = creatorAvatar;
    this.creatorFollowStatus = creatorFollowStatus;
    this.creatorName = creatorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed View though the field is a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutOutfitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.layout_outfit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // If createdTimeStamp is found but creatorAvatar is not, id holds R.id.creatorAvatar at the
    // break and the message names it.
    missingId: {
      id = R.id.createdTimeStamp;
      MaterialTextView createdTimeStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (createdTimeStamp == null) {
        break missingId;
      }

      id = R.id.creatorAvatar;
      SafeImageView creatorAvatar = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.creatorFollowStatus;
      MaterialButton creatorFollowStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (creatorFollowStatus == null) {
        break missingId;
      }

      id = R.id.creatorName;
      MaterialTextView creatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      return new LayoutOutfitUserInfoBinding((ConstraintLayout) rootView, createdTimeStamp,
          creatorAvatar, creatorFollowStatus, creatorName);
    }
    // Reached only by a break, never by falling through, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
