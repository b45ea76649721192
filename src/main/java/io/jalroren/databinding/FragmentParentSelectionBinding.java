/*
 * Holds the views of the fragment_parent_selection layout: three included top-bar layouts exposed
 * as nested bindings, alongside a FrameLayout, a ConstraintLayout, an ImageButton and a divider
 * View. bind looks up each id in order, turns the included containers into their own bindings as
 * it goes, and throws naming the first missing id. Both inflate overloads end in bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentParentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three included top-bar layouts, with likesOpened and wardrobeOpened. All three are
   * required at once, so bind fails if any one is absent from the layout.
   */
  @NonNull
  public final LayoutSelectionTopBarCategoriesOpenedBinding categoriesOpened;

  @NonNull
  public final LayoutSelectionTopBarLikesOpenedBinding likesOpened;

  @NonNull
  public final FrameLayout navHostItemSelection;

  @NonNull
  public final ConstraintLayout parentCategoryMotionLayout;

  @NonNull
  public final ImageButton parentSelectionBack;

  @NonNull
  public final View parentSelectionTopDivider;

  @NonNull
  public final LayoutSelectionTopBarWardrobeOpenedBinding wardrobeOpened;

  /**
   * Stores its arguments without checks; only bind ensures none is null.
   */
  public FragmentParentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSelectionTopBarCategoriesOpenedBinding categoriesOpened,
      @NonNull LayoutSelectionTopBarLikesOpenedBinding likesOpened,
      @NonNull FrameLayout navHostItemSelection,
      @NonNull ConstraintLayout parentCategoryMotionLayout,
      @NonNull ImageButton parentSelectionBack, @NonNull View parentSelectionTopDivider,
      @NonNull LayoutSelectionTopBarWardrobeOpenedBinding wardrobeOpened) {
    this.rootView = rootView;
    this.categoriesOpened = categoriesOpened;
    this.likesOpened = likesOpened;
    this.navHostItemSelection = navHostItemSelection;
    this.parentCategoryMotionLayout = parentCategoryMotionLayout;
    this.parentSelectionBack = parentSelectionBack;
    this.parentSelectionTopDivider = parentSelectionTopDivider;
    this.wardrobeOpened = wardrobeOpened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_parent_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.categoriesOpened;
      // If this included container is missing, the break fires before any nested bind has run.
      View categoriesOpened = ViewBindings.findChildViewById(rootView, id);
      if (categoriesOpened == null) {
        break missingId;
      }
      LayoutSelectionTopBarCategoriesOpenedBinding binding_categoriesOpened =
          LayoutSelectionTopBarCategoriesOpenedBinding.bind(categoriesOpened);

      id = R.id.likesOpened;
      View likesOpened = ViewBindings.findChildViewById(rootView, id);
      if (likesOpened == null) {
        break missingId;
      }
      LayoutSelectionTopBarLikesOpenedBinding binding_likesOpened =
          LayoutSelectionTopBarLikesOpenedBinding.bind(likesOpened);

      // The id is written with underscores, nav_host_item_selection, while the field is
      // camel-cased; the error message would show the underscore form.
      id = R.id.nav_host_item_selection;
      FrameLayout navHostItemSelection = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navHostItemSelection == null) {
        break missingId;
      }

      id = R.id.parentCategoryMotionLayout;
      // Bound as a ConstraintLayout; a view with this id of another class fails at this cast with
      // ClassCastException, not through the missing-id path.
      ConstraintLayout parentCategoryMotionLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryMotionLayout == null) {
        break missingId;
      }

      id = R.id.parentSelectionBack;
      ImageButton parentSelectionBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (parentSelectionBack == null) {
        break missingId;
      }

      id = R.id.parentSelectionTopDivider;
      // Kept as a plain View, so no cast can fail for this id.
      View parentSelectionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (parentSelectionTopDivider == null) {
        break missingId;
      }

      id = R.id.wardrobeOpened;
      View wardrobeOpened = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeOpened == null) {
        break missingId;
      }
      LayoutSelectionTopBarWardrobeOpenedBinding binding_wardrobeOpened =
          LayoutSelectionTopBarWardrobeOpenedBinding.bind(wardrobeOpened);

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentParentSelectionBinding((ConstraintLayout) rootView,
          binding_categoriesOpened, binding_likesOpened, navHostItemSelection,
          parentCategoryMotionLayout, parentSelectionBack, parentSelectionTopDivider,
          binding_wardrobeOpened);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
