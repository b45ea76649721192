/*
 * Binds the inactive-canvas bottom toolbar, which is two Buttons under a ConstraintLayout root. It
 * inflates R.layout.layout_canvas_inactive_bottom_toolbar and resolves addTextBtn, then setBgBtn,
 * in bind, which throws naming the first one missing.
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

public final class LayoutCanvasInactiveBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addTextBtn;

  @NonNull
  public final Button setBgBtn;

  public LayoutCanvasInactiveBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addTextBtn, @NonNull Button setBgBtn) {
    this.rootView = rootView;
    this.addTextBtn = addTextBtn;
    this.setBgBtn = setBgBtn;
  }

  /**
   * getRoot is declared to return ConstraintLayout, a covariant override of the View return in
   * ViewBinding, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCanvasInactiveBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasInactiveBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps the returned view as the
    // root that bind expects.
    View root = inflater.inflate(R.layout.layout_canvas_inactive_bottom_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasInactiveBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addTextBtn is looked up first, so it is the one reported when both buttons are absent.
      id = R.id.addTextBtn;
      Button addTextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addTextBtn == null) {
        break missingId;
      }

      id = R.id.setBgBtn;
      Button setBgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setBgBtn == null) {
        break missingId;
      }

      return new LayoutCanvasInactiveBottomToolbarBinding((ConstraintLayout) rootView, addTextBtn,
          setBgBtn);
    }
    // Reached only by a break, so id is the ID of the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
