/*
 * Wraps the views of layout R.layout.item_chat_member, a ConstraintLayout root with three child
 * views, in typed final fields. The two-argument inflate and bind run the same lookups in the same
 * order. The one- and three-argument inflate overloads inflate the layout and then go through
 * bind. Each path throws a NullPointerException naming the first id that has no view.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemChatMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final MaterialButton memberFollowStatus;

  @NonNull
  public final MaterialTextView memberName;

  /**
   * The constructor takes the avatar first and the root second; all four types differ, so a
   * misordered call does not compile.
   */
  public ItemChatMemberBinding(@NonNull ImageView memberAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton memberFollowStatus,
      @NonNull MaterialTextView memberName) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberFollowStatus = memberFollowStatus;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the root is only given layout params from parent and is never
    // added to it here.
    View rootView = inflater.inflate(R.layout.item_chat_member, parent, false);
    int id;
    // Lookups run avatar, follow status, name; the first null skips the return and goes to the
    // error lines.
    missingId: {
      id = R.id.memberAvatar;
      ImageView memberAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberFollowStatus;
      MaterialButton memberFollowStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (memberFollowStatus == null) {
        break missingId;
      }

      id = R.id.memberName;
      MaterialTextView memberName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // The root cast is made only after all three children are found.
      return new ItemChatMemberBinding(memberAvatar, (ConstraintLayout) rootView,
          memberFollowStatus, memberName);
    }
    // The message carries the full resource name, e.g. "io.jalroren:id/memberName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the three-argument overload, not the two-argument one, so this path validates
    // through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the same layout as the two-argument inflate, but leaves the lookups to bind.
    View root = inflater.inflate(R.layout.item_chat_member, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memberAvatar;
      ImageView memberAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberFollowStatus;
      MaterialButton memberFollowStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (memberFollowStatus == null) {
        break missingId;
      }

      id = R.id.memberName;
      MaterialTextView memberName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      return new ItemChatMemberBinding(memberAvatar, (ConstraintLayout) rootView,
          memberFollowStatus, memberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If memberFollowStatus and memberName are both absent, memberFollowStatus is named, because
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
