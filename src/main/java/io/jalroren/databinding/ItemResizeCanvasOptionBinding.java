/*
 * Inflates or wraps the item_resize_canvas_option layout and keeps its root and three required
 * children: a description text, an icon and a main text. bind looks them up in that order and
 * throws a NullPointerException naming the first missing ID. Otherwise it passes them to the
 * constructor, whose parameter order differs from the lookup order.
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

public final class ItemResizeCanvasOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView resizeCanvasOptionDescription;

  @NonNull
  public final ImageView resizeCanvasOptionIcon;

  @NonNull
  public final MaterialTextView resizeCanvasOptionText;

  /**
   * The icon comes first and the root second, then the two MaterialTextView parameters as
   * description and text. Those two share a type, so swapping them would compile and mix them up.
   */
  public ItemResizeCanvasOptionBinding(@NonNull ImageView resizeCanvasOptionIcon,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView resizeCanvasOptionDescription,
      @NonNull MaterialTextView resizeCanvasOptionText) {
    this.rootView = rootView;
    this.resizeCanvasOptionDescription = resizeCanvasOptionDescription;
    this.resizeCanvasOptionIcon = resizeCanvasOptionIcon;
    this.resizeCanvasOptionText = resizeCanvasOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizeCanvasOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizeCanvasOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the item root.
    View root = inflater.inflate(R.layout.item_resize_canvas_option, parent, false);
    // parent is only touched here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizeCanvasOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked first, so its ID is the one reported if several children are
      // absent.
      id = R.id.resizeCanvasOptionDescription;
      MaterialTextView resizeCanvasOptionDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasOptionDescription == null) {
        break missingId;
      }

      id = R.id.resizeCanvasOptionIcon;
      ImageView resizeCanvasOptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasOptionIcon == null) {
        break missingId;
      }

      id = R.id.resizeCanvasOptionText;
      MaterialTextView resizeCanvasOptionText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasOptionText == null) {
        break missingId;
      }

      // Reorders the found views to the constructor's parameter order: icon, root, description,
      // text.
      return new ItemResizeCanvasOptionBinding(resizeCanvasOptionIcon, (ConstraintLayout) rootView,
          resizeCanvasOptionDescription, resizeCanvasOptionText);
    }
    // Reached only via break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
