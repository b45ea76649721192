package io.jalroren.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the categories screen. The search box and suggested results are nested
 * bindings; the two dividers are plain Views.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCustomImgBtn;

  @NonNull
  public final Button allUploadsBtn;

  @NonNull
  public final Button backgroundsBtn;

  @NonNull
  public final Guideline categoriesEndGuideline;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final Guideline categoriesStartGuideline;

  @NonNull
  public final Button collectionsBtn;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View featuredCategoriesBottomDivider;

  @NonNull
  public final RecyclerView featuredCategoriesList;

  @NonNull
  public final View featuredCategoriesTopDivider;

  @NonNull
  public final Button fontsBtn;

  @NonNull
  public final Button myUploadsBtn;

  @NonNull
  public final LayoutSearchInputBinding searchContainer;

  @NonNull
  public final Button stickersBtn;

  @NonNull
  public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

  /**
   * Seven of these arguments are Buttons, so passing two Buttons in the wrong order compiles and
   * binds each field to the wrong view.
   */
  public FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCustomImgBtn, @NonNull Button allUploadsBtn,
      @NonNull Button backgroundsBtn, @NonNull Guideline categoriesEndGuideline,
      @NonNull RecyclerView categoriesList, @NonNull Guideline categoriesStartGuideline,
      @NonNull Button collectionsBtn, @NonNull NestedScrollView content,
      @NonNull View featuredCategoriesBottomDivider,
      @NonNull RecyclerView featuredCategoriesList, @NonNull View featuredCategoriesTopDivider,
      @NonNull Button fontsBtn, @NonNull Button myUploadsBtn,
      @NonNull LayoutSearchInputBinding searchContainer, @NonNull Button stickersBtn,
      @NonNull LayoutSugesstSearchResultsBinding suggestSearchResultsLayout) {
    this.rootView = rootView;
    this.addCustomImgBtn = addCustomImgBtn;
    this.allUploadsBtn = allUploadsBtn;
    this.backgroundsBtn = backgroundsBtn;
    this.categoriesEndGuideline = categoriesEndGuideline;
    this.categoriesList = categoriesList;
    this.categoriesStartGuideline = categoriesStartGuideline;
    this.collectionsBtn = collectionsBtn;
    this.content = content;
    this.featuredCategoriesBottomDivider = featuredCategoriesBottomDivider;
    this.featuredCategoriesList = featuredCategoriesList;
    this.featuredCategoriesTopDivider = featuredCategoriesTopDivider;
    this.fontsBtn = fontsBtn;
    this.myUploadsBtn = myUploadsBtn;
    this.searchContainer = searchContainer;
    this.stickersBtn = stickersBtn;
    this.suggestSearchResultsLayout = suggestSearchResultsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
