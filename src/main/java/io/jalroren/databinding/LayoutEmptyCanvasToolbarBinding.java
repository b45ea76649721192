/*
 * Binds a toolbar layout with a home button and a resize button, reached through inflate or
 * through bind on an existing root. bind finds both ids in turn and throws NullPointerException
 * naming the first absent one.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutEmptyCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeBtn;

  @NonNull
  public final Button premiumResizeBtn;

  /**
   * Both buttons share a type, so argument order must be homeBtn, then premiumResizeBtn.
   */
  public LayoutEmptyCanvasToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homeBtn, @NonNull Button premiumResizeBtn) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
    this.premiumResizeBtn = premiumResizeBtn;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_canvas_toolbar, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCanvasToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the throw can name it.
    int id;
    missingId: {
      id = R.id.homeBtn;
      // Checked first, so a layout missing both buttons reports homeBtn.
      Button homeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.premiumResizeBtn;
      Button premiumResizeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (premiumResizeBtn == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutEmptyCanvasToolbarBinding((ConstraintLayout) rootView, homeBtn,
          premiumResizeBtn);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
