/*
 * Inflates or wraps the item_selected_user layout and holds its root with two required children, a
 * name text and an ImageButton. Both inflate overloads end in bind. bind looks the two up in order
 * and throws a NullPointerException carrying the first missing ID's resource name; otherwise it
 * builds the holder.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView selectedUserName;

  @NonNull
  public final ImageButton userSearchClearSearchButton;

  public ItemSelectedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView selectedUserName,
      @NonNull ImageButton userSearchClearSearchButton) {
    this.rootView = rootView;
    this.selectedUserName = selectedUserName;
    this.userSearchClearSearchButton = userSearchClearSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached first so bind works on the item root; attachment follows only when asked.
    View root = inflater.inflate(R.layout.item_selected_user, parent, false);
    // parent is dereferenced only on this path, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so its ID is the one reported when both children are absent.
      id = R.id.selectedUserName;
      MaterialTextView selectedUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedUserName == null) {
        break missingId;
      }

      id = R.id.userSearchClearSearchButton;
      ImageButton userSearchClearSearchButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (userSearchClearSearchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSelectedUserBinding((ConstraintLayout) rootView, selectedUserName,
          userSearchClearSearchButton);
    }
    // id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
