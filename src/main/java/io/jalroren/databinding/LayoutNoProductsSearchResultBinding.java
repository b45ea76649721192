/*
 * Gives typed access to the views of the layout_no_products_search_result layout: a MaterialButton
 * and two MaterialTextViews under a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and passes the root to bind, which resolves each id and throws a
 * NullPointerException for the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutNoProductsSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goToAllUploadsButton;

  @NonNull
  public final MaterialTextView noMatchMessage;

  @NonNull
  public final MaterialTextView trySearchMessage;

  public LayoutNoProductsSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToAllUploadsButton, @NonNull MaterialTextView noMatchMessage,
      @NonNull MaterialTextView trySearchMessage) {
    this.rootView = rootView;
    this.goToAllUploadsButton = goToAllUploadsButton;
    this.noMatchMessage = noMatchMessage;
    this.trySearchMessage = trySearchMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoProductsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoProductsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_products_search_result, parent, false);
    // When attaching, addView uses the layout params that inflate generated from parent, since
    // parent was passed to inflate with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoProductsSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, goToAllUploadsButton, noMatchMessage, trySearchMessage; with two
    // views missing, only the earlier one is reported.
    missingId: {
      id = R.id.goToAllUploadsButton;
      // The cast assumes the view under this id is a MaterialButton; another widget type under the
      // same id gives a ClassCastException rather than the missing-view error.
      MaterialButton goToAllUploadsButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToAllUploadsButton == null) {
        break missingId;
      }

      id = R.id.noMatchMessage;
      MaterialTextView noMatchMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noMatchMessage == null) {
        break missingId;
      }

      id = R.id.trySearchMessage;
      MaterialTextView trySearchMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (trySearchMessage == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives non-null arguments as its
      // annotations require.
      return new LayoutNoProductsSearchResultBinding((ConstraintLayout) rootView,
          goToAllUploadsButton, noMatchMessage, trySearchMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
