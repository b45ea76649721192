/*
 * Inflates or wraps the item_suggest_searsh_caption layout and holds its root with one required
 * caption text. bind does the single lookup and either builds the holder or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemSuggestSearshCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView searchCaption;

  public ItemSuggestSearshCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView searchCaption) {
    this.rootView = rootView;
    this.searchCaption = searchCaption;
  }

  /**
   * Declared to return plain View although the field is a ConstraintLayout, so callers needing
   * ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestSearshCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestSearshCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggest_searsh_caption, parent, false);
    // parent may be null as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestSearshCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure names searchCaption.
      id = R.id.searchCaption;
      MaterialTextView searchCaption =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCaption == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemSuggestSearshCaptionBinding((ConstraintLayout) rootView, searchCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
