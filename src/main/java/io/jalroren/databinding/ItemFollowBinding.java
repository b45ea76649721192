/*
 * Binds the item_follow layout: a ConstraintLayout root with a follow icon, a follow name and a
 * follow-status MaterialButton. inflate builds the detached tree, adds it to parent on request and
 * calls bind, which finds the three children by id and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final MaterialTextView followName;

  @NonNull
  public final MaterialButton followStatus;

  /**
   * Parameter order is icon, root, status button, name; the last two differ from field order, and
   * bind matches this signature.
   */
  public ItemFollowBinding(@NonNull ImageView followIcon, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton followStatus, @NonNull MaterialTextView followName) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.followName = followName;
    this.followStatus = followStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followIcon;
      ImageView followIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followName;
      // The name is looked up before the status button, so the order of these checks decides which
      // id the error reports when both are missing.
      MaterialTextView followName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.followStatus;
      MaterialButton followStatus = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (followStatus == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups succeed.
      return new ItemFollowBinding(followIcon, (ConstraintLayout) rootView, followStatus,
          followName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
