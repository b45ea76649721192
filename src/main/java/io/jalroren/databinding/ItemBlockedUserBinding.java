/*
 * Wraps the views of layout R.layout.item_blocked_user, a ConstraintLayout root with three child
 * views, in typed final fields. inflate creates the root and passes it to bind, which looks up
 * each child by id in a fixed order. The first id with no view ends creation with a
 * NullPointerException naming that id. A found view of the wrong class fails its cast instead.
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

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockedUserAvatar;

  @NonNull
  public final MaterialTextView blockedUserName;

  @NonNull
  public final MaterialButton blockedUserStatus;

  /**
   * The parameter order differs from the field order, but all four parameter types differ, so
   * swapped arguments do not compile.
   */
  public ItemBlockedUserBinding(@NonNull ImageView blockedUserAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton blockedUserStatus,
      @NonNull MaterialTextView blockedUserName) {
    this.rootView = rootView;
    this.blockedUserAvatar = blockedUserAvatar;
    this.blockedUserName = blockedUserName;
    this.blockedUserStatus = blockedUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any attaching is done just below and not by the inflater.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block to the error lines, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.blockedUserAvatar;
      ImageView blockedUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blockedUserAvatar == null) {
        break missingId;
      }

      id = R.id.blockedUserName;
      MaterialTextView blockedUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (blockedUserName == null) {
        break missingId;
      }

      id = R.id.blockedUserStatus;
      MaterialButton blockedUserStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (blockedUserStatus == null) {
        break missingId;
      }

      // rootView is cast only now, after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemBlockedUserBinding(blockedUserAvatar, (ConstraintLayout) rootView,
          blockedUserStatus, blockedUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both blockedUserName and blockedUserStatus are absent, only blockedUserName is named,
    // since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
