/*
 * Binds the item_editor_text_color layout: a ConstraintLayout root with a single required
 * ImageView, textColor. Inflation hands the root to bind, which returns the binding once textColor
 * is found and otherwise throws a NullPointerException naming that id.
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

import io.jalroren.R;

public final class ItemEditorTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView textColor;

  public ItemEditorTextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textColor) {
    this.rootView = rootView;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added by calling
    // addView on it.
    View root = inflater.inflate(R.layout.item_editor_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textColor;
      ImageView textColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      // Casting the root happens only after the child is found, so a missing child is reported
      // before a wrong root type.
      return new ItemEditorTextColorBinding((ConstraintLayout) rootView, textColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
