/*
 * Holds a back ImageButton, a menu ImageButton and a title TextView from the layout_outfit_toolbar
 * layout, plus its ConstraintLayout root. bind, reached directly or from an inflate overload,
 * resolves them in that order and throws a NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutOutfitToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton outfitBackIcon;

  @NonNull
  public final ImageButton outfitMenuBtn;

  @NonNull
  public final TextView outfitTitle;

  /**
   * The root is the last parameter here; outfitBackIcon and outfitMenuBtn share a type, so their
   * argument order in bind is what decides which button each field gets.
   */
  public LayoutOutfitToolbarBinding(@NonNull ImageButton outfitBackIcon,
      @NonNull ImageButton outfitMenuBtn, @NonNull TextView outfitTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.outfitBackIcon = outfitBackIcon;
    this.outfitMenuBtn = outfitMenuBtn;
    this.outfitTitle = outfitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent while
    // inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.layout_outfit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup so that, for example, a tree without the menu button reports
    // R.id.outfitMenuBtn.
    missingId: {
      id = R.id.outfitBackIcon;
      ImageButton outfitBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (outfitBackIcon == null) {
        break missingId;
      }

      id = R.id.outfitMenuBtn;
      ImageButton outfitMenuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (outfitMenuBtn == null) {
        break missingId;
      }

      id = R.id.outfitTitle;
      TextView outfitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitTitle == null) {
        break missingId;
      }

      return new LayoutOutfitToolbarBinding(outfitBackIcon, outfitMenuBtn, outfitTitle,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
