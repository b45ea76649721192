/*
 * Binds the item_color_small layout, whose root is itself the ImageView exposed as color, so
 * getRoot and color return the same object. Inflating passes the root straight to bind, which does
 * no child lookup.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemColorSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView color;

  public ItemColorSmallBinding(@NonNull ImageView rootView, @NonNull ImageView color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSmallBinding bind(@NonNull View rootView) {
    // The only failure checks here are this null test, which throws with the message rootView, and
    // the cast below, which throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView color = (ImageView) rootView;

    return new ItemColorSmallBinding((ImageView) rootView, color);
  }
}
