/*
 * Exposes the views of the layout_multiline_shackbar layout: a CardView, a MaterialTextView and an
 * inner ConstraintLayout under a ConstraintLayout root. inflate creates the view tree and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. Either way bind
 * checks the three ids in a fixed order and stops at the first one that is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutMultilineShackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView multilineSnackbar;

  @NonNull
  public final MaterialTextView multilineSnackbarText;

  @NonNull
  public final ConstraintLayout textContainer;

  public LayoutMultilineShackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView multilineSnackbar, @NonNull MaterialTextView multilineSnackbarText,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.multilineSnackbar = multilineSnackbar;
    this.multilineSnackbarText = multilineSnackbarText;
    this.textContainer = textContainer;
  }

  /**
   * Declared with the narrower ConstraintLayout return type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultilineShackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultilineShackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because inflating with attachToRoot true would return parent
    // instead of the new root, and bind must see the new root; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_multiline_shackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultilineShackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multilineSnackbar;
      CardView multilineSnackbar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (multilineSnackbar == null) {
        break missingId;
      }

      id = R.id.multilineSnackbarText;
      MaterialTextView multilineSnackbarText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (multilineSnackbarText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root is cast last; a root of another type gives a ClassCastException even when all
      // three children were found.
      return new LayoutMultilineShackbarBinding((ConstraintLayout) rootView, multilineSnackbar,
          multilineSnackbarText, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
