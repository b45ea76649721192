/*
 * Gives typed access to the views of the item_color layout: its ConstraintLayout root, the color
 * ImageView and the colorLabel text view. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each child by id and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final MaterialTextView colorLabel;

  /**
   * Parameters come image first, then root, then label, which is not field order; bind passes them
   * in exactly this order.
   */
  public ItemColorBinding(@NonNull ImageView color, @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView colorLabel) {
    this.rootView = rootView;
    this.color = color;
    this.colorLabel = colorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; the view is added below
    // only when asked, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it holds the id whose lookup
      // failed.
      id = R.id.color;
      ImageView color = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      MaterialTextView colorLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      return new ItemColorBinding(color, (ConstraintLayout) rootView, colorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
