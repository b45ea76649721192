/*
 * Binds the layout_no_search layout, an ImageView and a MaterialTextView inside a ConstraintLayout
 * root, to two public fields. bind is declared before the inflate overloads but is still the step
 * every inflate call ends in; it resolves both ids and throws a NullPointerException naming the
 * first absent view.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutNoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptySearchIcon;

  @NonNull
  public final MaterialTextView emptySearshMessage;

  /**
   * Takes the icon first and the root second, unlike the field order; bind passes its arguments in
   * this same order.
   */
  public LayoutNoSearchBinding(@NonNull ImageView emptySearchIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView emptySearshMessage) {
    this.rootView = rootView;
    this.emptySearchIcon = emptySearchIcon;
    this.emptySearshMessage = emptySearshMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only on the failing branch, just before each break; Java's definite
    // assignment still holds because the code after the block is reached only through a break.
    missingId: {
      ImageView emptySearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emptySearchIcon);
      if (emptySearchIcon == null) {
        id = R.id.emptySearchIcon;
        break missingId;
      }

      MaterialTextView emptySearshMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.emptySearshMessage);
      if (emptySearshMessage == null) {
        id = R.id.emptySearshMessage;
        break missingId;
      }

      return new LayoutNoSearchBinding(emptySearchIcon, (ConstraintLayout) rootView,
          emptySearshMessage);
    }
    // The id is turned into its resource name so the message points at the layout entry, for
    // example "io.jalroren:id/emptySearchIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_no_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
