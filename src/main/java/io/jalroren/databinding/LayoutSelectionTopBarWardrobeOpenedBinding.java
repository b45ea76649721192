/*
 * Binds the wardrobe-opened layout of the top selection bar, whose root is a ConstraintLayout
 * holding three image buttons. Inflation goes through bind, which finds pageCategories, pageLikes
 * and pageWardrobe in turn. It returns a binding when all three are present, and otherwise throws
 * a NullPointerException naming the first absent id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * View binding for {@code @layout/layout_selection_top_bar_wardrobe_opened}.
 */
public final class LayoutSelectionTopBarWardrobeOpenedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout both here and in the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton pageCategories;

  @NonNull
  public final ImageButton pageLikes;

  @NonNull
  public final ImageButton pageWardrobe;

  /**
   * The ImageButton arguments can be swapped without a compile error, so callers must keep the
   * categories, likes, wardrobe order.
   */
  public LayoutSelectionTopBarWardrobeOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton pageCategories, @NonNull ImageButton pageLikes,
      @NonNull ImageButton pageWardrobe) {
    this.rootView = rootView;
    this.pageCategories = pageCategories;
    this.pageLikes = pageLikes;
    this.pageWardrobe = pageWardrobe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionTopBarWardrobeOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionTopBarWardrobeOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only informs its layout params. The
    // addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.layout_selection_top_bar_wardrobe_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionTopBarWardrobeOpenedBinding bind(@NonNull View rootView) {
    int id;
    // If only pageWardrobe is missing, the first two lookups pass and id is R.id.pageWardrobe when
    // the block breaks, so the message names it.
    missingId: {
      id = R.id.pageCategories;
      ImageButton pageCategories = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pageCategories == null) {
        break missingId;
      }

      id = R.id.pageLikes;
      ImageButton pageLikes = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pageLikes == null) {
        break missingId;
      }

      id = R.id.pageWardrobe;
      ImageButton pageWardrobe = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pageWardrobe == null) {
        break missingId;
      }

      return new LayoutSelectionTopBarWardrobeOpenedBinding((ConstraintLayout) rootView,
          pageCategories, pageLikes, pageWardrobe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
