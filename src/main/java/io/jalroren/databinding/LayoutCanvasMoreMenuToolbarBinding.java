/*
 * Binds the canvas more-menu toolbar, which is five Buttons under a ConstraintLayout root. inflate
 * creates R.layout.layout_canvas_more_menu_toolbar, and bind resolves cropBtn, duplicateBtn,
 * flipBtn, moreMenuDoneBtn and regularMenu in that order. bind throws with the first missing name;
 * otherwise the constructor stores them.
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

public final class LayoutCanvasMoreMenuToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cropBtn;

  @NonNull
  public final Button duplicateBtn;

  @NonNull
  public final Button flipBtn;

  @NonNull
  public final Button moreMenuDoneBtn;

  /**
   * regularMenu is a Button like the others, and its name has no effect on how it is bound.
   */
  @NonNull
  public final Button regularMenu;

  /**
   * Takes the root first, then the five buttons in field order, and performs no checks.
   */
  public LayoutCanvasMoreMenuToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cropBtn, @NonNull Button duplicateBtn, @NonNull Button flipBtn,
      @NonNull Button moreMenuDoneBtn, @NonNull Button regularMenu) {
    this.rootView = rootView;
    this.cropBtn = cropBtn;
    this.duplicateBtn = duplicateBtn;
    this.flipBtn = flipBtn;
    this.moreMenuDoneBtn = moreMenuDoneBtn;
    this.regularMenu = regularMenu;
  }

  /**
   * Covariant override: callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCanvasMoreMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasMoreMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root itself. The parent supplies layout
    // params, and the optional attach comes next.
    View root = inflater.inflate(R.layout.layout_canvas_more_menu_toolbar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasMoreMenuToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a failure at flipBtn leaves id equal to
    // R.id.flipBtn for the message below.
    missingId: {
      id = R.id.cropBtn;
      Button cropBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.duplicateBtn;
      Button duplicateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (duplicateBtn == null) {
        break missingId;
      }

      id = R.id.flipBtn;
      Button flipBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.moreMenuDoneBtn;
      Button moreMenuDoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (moreMenuDoneBtn == null) {
        break missingId;
      }

      id = R.id.regularMenu;
      Button regularMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (regularMenu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new LayoutCanvasMoreMenuToolbarBinding((ConstraintLayout) rootView, cropBtn,
          duplicateBtn, flipBtn, moreMenuDoneBtn, regularMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
