/*
 * Inflates or wraps the item_search_for_chat layout and holds its root with three required
 * children: an avatar image, a name text and a MaterialCheckBox. Both inflate overloads end in
 * bind. bind checks the three in that order and throws a NullPointerException naming the first one
 * missing; otherwise it builds the holder.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemSearchForChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foundUserAvatar;

  @NonNull
  public final MaterialTextView foundUserName;

  /**
   * Typed as MaterialCheckBox, so the view with this ID must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox selectedCheckBox;

  public ItemSearchForChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foundUserAvatar, @NonNull MaterialTextView foundUserName,
      @NonNull MaterialCheckBox selectedCheckBox) {
    this.rootView = rootView;
    this.foundUserAvatar = foundUserAvatar;
    this.foundUserName = foundUserName;
    this.selectedCheckBox = selectedCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchForChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_search_for_chat, parent, false);
    // parent is needed only here; null is fine when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchForChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is saved before each lookup so the error below can name the missing one.
      id = R.id.foundUserAvatar;
      ImageView foundUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foundUserAvatar == null) {
        break missingId;
      }

      id = R.id.foundUserName;
      MaterialTextView foundUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (foundUserName == null) {
        break missingId;
      }

      id = R.id.selectedCheckBox;
      MaterialCheckBox selectedCheckBox =
          (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass.
      return new ItemSearchForChatBinding((ConstraintLayout) rootView, foundUserAvatar,
          foundUserName, selectedCheckBox);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
