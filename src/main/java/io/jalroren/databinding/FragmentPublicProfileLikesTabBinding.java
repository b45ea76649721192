/*
 * Binds the fragment_public_profile_likes_tab layout: three radio buttons, a RadioGroup, a content
 * list, a loading container and two empty-state views. inflate builds the tree and passes its root
 * to bind. bind checks eight children in a fixed order and throws a NullPointerException naming
 * the first missing id. One of them, the view with id group, is wrapped in a nested
 * LayoutEmptyListBinding.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentPublicProfileLikesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton collectionsTab;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Held as a ConstraintLayout, so callers show or hide it as a container; it exposes no
   * ProgressBar methods.
   */
  @NonNull
  public final ConstraintLayout contentLoadingProgressBar;

  @NonNull
  public final RadioGroup contentTypeTabs;

  /**
   * Nested binding for the view with id group, created by LayoutEmptyListBinding.bind.
   * noOwnerEmptyListGroup below is a separate lookup kept as a plain ConstraintLayout.
   */
  @NonNull
  public final LayoutEmptyListBinding group;

  @NonNull
  public final ConstraintLayout noOwnerEmptyListGroup;

  @NonNull
  public final AppCompatRadioButton outfitsTab;

  @NonNull
  public final AppCompatRadioButton productsTab;

  /**
   * Stores references only; the argument order must match the final call in bind.
   */
  public FragmentPublicProfileLikesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton collectionsTab, @NonNull RecyclerView contentList,
      @NonNull ConstraintLayout contentLoadingProgressBar, @NonNull RadioGroup contentTypeTabs,
      @NonNull LayoutEmptyListBinding group, @NonNull ConstraintLayout noOwnerEmptyListGroup,
      @NonNull AppCompatRadioButton outfitsTab, @NonNull AppCompatRadioButton productsTab) {
    this.rootView = rootView;
    this.collectionsTab = collectionsTab;
    this.contentList = contentList;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.contentTypeTabs = contentTypeTabs;
    this.group = group;
    this.noOwnerEmptyListGroup = noOwnerEmptyListGroup;
    this.outfitsTab = outfitsTab;
    this.productsTab = productsTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentPublicProfileLikesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfileLikesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params. It is then added by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_public_profile_likes_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfileLikesTabBinding bind(@NonNull View rootView) {
    // Each lookup first reassigns id, so a break out of missingId carries the id that just failed.
    int id;
    missingId: {
      id = R.id.collectionsTab;
      AppCompatRadioButton collectionsTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (collectionsTab == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ConstraintLayout contentLoadingProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.contentTypeTabs;
      RadioGroup contentTypeTabs = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTabs == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding needs its concrete children.
      id = R.id.group;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // Runs the include's own checks at once, so a missing child inside it throws from there
      // before noOwnerEmptyListGroup and the remaining tab buttons are looked up.
      LayoutEmptyListBinding binding_group = LayoutEmptyListBinding.bind(group);

      id = R.id.noOwnerEmptyListGroup;
      ConstraintLayout noOwnerEmptyListGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noOwnerEmptyListGroup == null) {
        break missingId;
      }

      id = R.id.outfitsTab;
      AppCompatRadioButton outfitsTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (outfitsTab == null) {
        break missingId;
      }

      id = R.id.productsTab;
      AppCompatRadioButton productsTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (productsTab == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentPublicProfileLikesTabBinding((ConstraintLayout) rootView, collectionsTab,
          contentList, contentLoadingProgressBar, contentTypeTabs, binding_group,
          noOwnerEmptyListGroup, outfitsTab, productsTab);
    }
    // For example, if only outfitsTab is missing, every earlier lookup succeeded and id here is
    // R.id.outfitsTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
