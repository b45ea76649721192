/*
 * Binds the item_editor_text_font layout, a ConstraintLayout root holding one required TextView,
 * textSample. bind finds that view by id and throws a NullPointerException with its resource name
 * when it is absent; the inflate overloads both end in bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemEditorTextFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with this id, including MaterialTextView, passes
   * the cast in bind.
   */
  @NonNull
  public final TextView textSample;

  public ItemEditorTextFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSample) {
    this.rootView = rootView;
    this.textSample = textSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation first, so the binding exists before the view joins any parent.
    View root = inflater.inflate(R.layout.item_editor_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorTextFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textSample;
      // findChildViewById searches below the root, so the root view itself is not matched even if
      // it carries this id.
      TextView textSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSample == null) {
        break missingId;
      }

      return new ItemEditorTextFontBinding((ConstraintLayout) rootView, textSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
