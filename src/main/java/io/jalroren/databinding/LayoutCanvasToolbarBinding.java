/*
 * Binds the canvas toolbar, which is five Buttons (deleteBtn, doneBtn, downBtn, moreMenu, upBtn)
 * under a ConstraintLayout root. The inflate overloads build R.layout.layout_canvas_toolbar and
 * pass it to bind. bind resolves the buttons in that order and throws with the first missing name.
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

public final class LayoutCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button downBtn;

  /**
   * moreMenu is held here as a Button; nothing in this class connects it to the more-menu toolbar
   * binding.
   */
  @NonNull
  public final Button moreMenu;

  @NonNull
  public final Button upBtn;

  /**
   * Takes the root, then the five buttons in field order, and checks none of them.
   */
  public LayoutCanvasToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteBtn,
      @NonNull Button doneBtn, @NonNull Button downBtn, @NonNull Button moreMenu,
      @NonNull Button upBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.doneBtn = doneBtn;
    this.downBtn = downBtn;
    this.moreMenu = moreMenu;
    this.upBtn = upBtn;
  }

  /**
   * Returns the concrete ConstraintLayout through a covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps the returned view as the
    // toolbar root.
    View root = inflater.inflate(R.layout.layout_canvas_toolbar, parent, false);
    // When attachToParent is true, parent is dereferenced and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasToolbarBinding bind(@NonNull View rootView) {
    int id;
    // If downBtn is missing, deleteBtn and doneBtn have been found, the error names downBtn, and
    // moreMenu and upBtn are never looked up.
    missingId: {
      id = R.id.deleteBtn;
      Button deleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.downBtn;
      Button downBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.moreMenu;
      Button moreMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.upBtn;
      Button upBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      // bind accepts only a tree whose root is a ConstraintLayout; any other root makes this cast
      // throw.
      return new LayoutCanvasToolbarBinding((ConstraintLayout) rootView, deleteBtn, doneBtn,
          downBtn, moreMenu, upBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
