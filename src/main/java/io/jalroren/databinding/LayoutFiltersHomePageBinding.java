package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * This is the home page of filters UI.
 */
public final class LayoutFiltersHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomCategoryDivider;

  @NonNull
  public final View bottomColorsDivider;

  @NonNull
  public final View bottomSliderDivider;

  /**
   * Despite its name, this scroll view is part of the filters page, not of a catalog item.
   */
  @NonNull
  public final ScrollView catalogItemImageScrollView;

  @NonNull
  public final ChipGroup categories;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final MaterialTextView categoryLabel;

  @NonNull
  public final ConstraintLayout colorContainer;

  @NonNull
  public final MaterialTextView colorLabel;

  @NonNull
  public final RecyclerView colors;

  /**
   * The three "do" image views open the category, color and store sections, one each.
   */
  @NonNull
  public final ImageView doCategoryBtn;

  @NonNull
  public final ImageView doColorBtn;

  @NonNull
  public final ImageView doStoreBtn;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainHomeContainer;

  /**
   * The min and max labels share a type; swapping them at construction reverses the shown price
   * range.
   */
  @NonNull
  public final MaterialTextView maxPriceSlideLabel;

  @NonNull
  public final MaterialTextView minPriceSlideLabel;

  @NonNull
  public final MaterialTextView priceLabel;

  /**
   * A RangeSlider keeps two thumbs, so a single slider carries both ends of the price range.
   */
  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * rootLayout is a separate field from rootView; getRoot returns rootView, not this.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton showResults;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final MaterialTextView storeLabel;

  /**
   * stores is a single Chip, unlike categories, which is a ChipGroup.
   */
  @NonNull
  public final Chip stores;

  /**
   * Twenty-six arguments, many of the same type; arguments follow field order, so match any change
   * here.
   */
  public LayoutFiltersHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomCategoryDivider, @NonNull View bottomColorsDivider,
      @NonNull View bottomSliderDivider, @NonNull ScrollView catalogItemImageScrollView,
      @NonNull ChipGroup categories, @NonNull ConstraintLayout categoryContainer,
      @NonNull MaterialTextView categoryLabel, @NonNull ConstraintLayout colorContainer,
      @NonNull MaterialTextView colorLabel, @NonNull RecyclerView colors,
      @NonNull ImageView doCategoryBtn, @NonNull ImageView doColorBtn,
      @NonNull ImageView doStoreBtn, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainHomeContainer, @NonNull MaterialTextView maxPriceSlideLabel,
      @NonNull MaterialTextView minPriceSlideLabel, @NonNull MaterialTextView priceLabel,
      @NonNull RangeSlider priceSlider, @NonNull Guideline rightGuideline,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton showResults,
      @NonNull ConstraintLayout storeContainer, @NonNull MaterialTextView storeLabel,
      @NonNull Chip stores) {
    this.rootView = rootView;
    this.bottomCategoryDivider = bottomCategoryDivider;
    this.bottomColorsDivider = bottomColorsDivider;
    this.bottomSliderDivider = bottomSliderDivider;
    this.catalogItemImageScrollView = catalogItemImageScrollView;
    this.categories = categories;
    this.categoryContainer = categoryContainer;
    this.categoryLabel = categoryLabel;
    this.colorContainer = colorContainer;
    this.colorLabel = colorLabel;
    this.colors = colors;
    this.doCategoryBtn = doCategoryBtn;
    this.doColorBtn = doColorBtn;
    this.doStoreBtn = doStoreBtn;
    this.leftGuideline = leftGuideline;
    this.mainHomeContainer = mainHomeContainer;
    this.maxPriceSlideLabel = maxPriceSlideLabel;
    this.minPriceSlideLabel = minPriceSlideLabel;
    this.priceLabel = priceLabel;
    this.priceSlider = priceSlider;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.showResults = showResults;
    this.storeContainer = storeContainer;
    this.storeLabel = storeLabel;
    this.stores = stores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
