package io.jalroren.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the likes tab, with three radio tabs inside contentTypeTabs.
 */
public final class FragmentPublicProfileLikesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton collectionsTab;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Typed as a ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout contentLoadingProgressBar;

  @NonNull
  public final RadioGroup contentTypeTabs;

  /**
   * The nested empty-list binding is stored apart from noOwnerEmptyListGroup, which is a plain
   * ConstraintLayout.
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
   * Assigns fields one to one; the three tabs are separate arguments from the RadioGroup that
   * holds them.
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

}
