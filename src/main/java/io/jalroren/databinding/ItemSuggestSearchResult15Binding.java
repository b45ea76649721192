/*
 * Inflates or wraps the item_suggest_search_result_15 layout and holds its root and one required
 * result text. bind makes a single lookup and either builds the holder or throws a
 * NullPointerException with that ID's resource name.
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

public final class ItemSuggestSearchResult15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  public ItemSuggestSearchResult15Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView result) {
    this.rootView = rootView;
    this.result = result;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestSearchResult15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestSearchResult15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root.
    View root = inflater.inflate(R.layout.item_suggest_search_result_15, parent, false);
    // parent is needed only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestSearchResult15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so on failure the message names this ID.
      id = R.id.result;
      MaterialTextView result = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemSuggestSearchResult15Binding((ConstraintLayout) rootView, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
