/*
 * Inflates or wraps the item_suggest_search_regular_result layout and holds its root with two
 * required children, a result text and a search icon. bind looks up the text and then the icon and
 * throws a NullPointerException naming the first missing ID. Otherwise it builds the holder, with
 * the icon as the first constructor argument.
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

public final class ItemSuggestSearchRegularResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView result;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The icon comes before the root in the parameter list, though bind finds the text first.
   */
  public ItemSuggestSearchRegularResultBinding(@NonNull ImageView searchIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView result) {
    this.rootView = rootView;
    this.result = result;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestSearchRegularResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestSearchRegularResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the item's own root.
    View root = inflater.inflate(R.layout.item_suggest_search_regular_result, parent, false);
    // parent is only dereferenced here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestSearchRegularResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so result is the ID reported when both children are absent.
      id = R.id.result;
      MaterialTextView result = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemSuggestSearchRegularResultBinding(searchIcon, (ConstraintLayout) rootView,
          result);
    }
    // id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
