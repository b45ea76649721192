/*
 * Binds a toolbar with a back icon and a title. inflate builds it and calls bind, which finds
 * followTitle and then followersBackIcon and throws NullPointerException naming the first one
 * absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutFollowerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ImageButton followersBackIcon;

  /**
   * Parameters run back icon, title, root, which differs from both the field order and the lookup
   * order; the types differ, so the compiler catches a misordering.
   */
  public LayoutFollowerToolbarBinding(@NonNull ImageButton followersBackIcon,
      @NonNull TextView followTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.followTitle = followTitle;
    this.followersBackIcon = followersBackIcon;
  }

  /**
   * Typed as View; cast to ConstraintLayout if its API is needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_follower_toolbar, parent, false);
    // True needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowerToolbarBinding bind(@NonNull View rootView) {
    // Tracks the current id for the error message.
    int id;
    missingId: {
      id = R.id.followTitle;
      // Looked up first, so a layout missing both views reports followTitle.
      TextView followTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.followersBackIcon;
      ImageButton followersBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (followersBackIcon == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor; the root is cast last.
      return new LayoutFollowerToolbarBinding(followersBackIcon, followTitle,
          (ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
