/*
 * Wraps the views of layout R.layout.item_chat_add_users, a ConstraintLayout root with an icon and
 * a title, in typed final fields. inflate creates the root and hands it to bind. bind looks up
 * both children by id, in a fixed order, before building the binding. It throws a
 * NullPointerException that names the first missing id.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemChatAddUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final MaterialTextView addUsersTitle;

  /**
   * The root is the second parameter, but all three types differ, so arguments in the wrong order
   * do not compile.
   */
  public ItemChatAddUsersBinding(@NonNull ImageView addUserIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView addUsersTitle) {
    this.rootView = rootView;
    this.addUserIcon = addUserIcon;
    this.addUsersTitle = addUsersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAddUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAddUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when non-null, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_add_users, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAddUsersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and goes to the error lines, with id set
    // to the failed lookup.
    missingId: {
      id = R.id.addUserIcon;
      ImageView addUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addUserIcon == null) {
        break missingId;
      }

      id = R.id.addUsersTitle;
      MaterialTextView addUsersTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addUsersTitle == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemChatAddUsersBinding(addUserIcon, (ConstraintLayout) rootView, addUsersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With both children absent, addUserIcon is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
