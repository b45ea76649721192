/*
 * Inflates or wraps the item_user_name_search_result layout and holds its root and one required
 * name text. bind makes the single lookup and throws a NullPointerException with the resource name
 * if it fails; otherwise it builds the holder.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemUserNameSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView foundName;

  public ItemUserNameSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView foundName) {
    this.rootView = rootView;
    this.foundName = foundName;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNameSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNameSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only supplies layout parameters until the optional add.
    View root = inflater.inflate(R.layout.item_user_name_search_result, parent, false);
    // parent may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNameSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always names foundName.
      id = R.id.foundName;
      MaterialTextView foundName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (foundName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemUserNameSearchResultBinding((ConstraintLayout) rootView, foundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
