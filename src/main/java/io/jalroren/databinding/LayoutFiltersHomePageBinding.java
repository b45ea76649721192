/*
 * Gathers the views of the filters home page: category, colour, store and price sections with
 * their labels, containers, action icons, dividers, guidelines and a results button. inflate
 * builds the layout and passes the root to bind. bind looks up 25 child ids in alphabetical order
 * of field name and passes them, plus the root, to one constructor. The first id that resolves to
 * null ends the lookups and is reported by name in a NullPointerException, so bind never returns a
 * partly filled holder.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * This is the home page of filters UI.
 */
public final class LayoutFiltersHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider lines are typed as plain View, so bind stores them without a cast.
   */
  @NonNull
  public final View bottomCategoryDivider;

  @NonNull
  public final View bottomColorsDivider;

  @NonNull
  public final View bottomSliderDivider;

  /**
   * bind casts this view to ScrollView, so the view with this id must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView catalogItemImageScrollView;

  /**
   * categories is a ChipGroup, whereas stores below is a single Chip rather than a group.
   */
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

  /**
   * The RecyclerView is stored as found; no adapter is set here.
   */
  @NonNull
  public final RecyclerView colors;

  /**
   * The do* controls are ImageViews, not Buttons, and bind sets no listeners on them.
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
   * The min and max labels are separate text views; bind does not link them to the slider.
   */
  @NonNull
  public final MaterialTextView maxPriceSlideLabel;

  @NonNull
  public final MaterialTextView minPriceSlideLabel;

  @NonNull
  public final MaterialTextView priceLabel;

  /**
   * bind neither reads nor sets any values on the RangeSlider.
   */
  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A ConstraintLayout found by id lookup, which starts at rootView's children, so this is a view
   * inside the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton showResults;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final MaterialTextView storeLabel;

  @NonNull
  public final Chip stores;

  /**
   * Takes 26 parameters, many sharing a type: six ConstraintLayout including the root, six
   * MaterialTextView, three View, three ImageView and two Guideline. Swapped same-typed arguments
   * still compile, so the call in bind must stay aligned with this order.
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
    // Narrowed to ConstraintLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutFiltersHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching depends on the flag.
    View root = inflater.inflate(R.layout.layout_filters_home_page, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersHomePageBinding bind(@NonNull View rootView) {
    // Reassigned before each of the 25 lookups so the throw can name the one that failed.
    int id;
    // Every null check breaks to the same exit; the only normal way out is the return at the end
    // of the block.
    missingId: {
      id = R.id.bottomCategoryDivider;
      // No cast is applied, so a divider may be any View type.
      View bottomCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomCategoryDivider == null) {
        break missingId;
      }

      id = R.id.bottomColorsDivider;
      View bottomColorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomColorsDivider == null) {
        break missingId;
      }

      id = R.id.bottomSliderDivider;
      View bottomSliderDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSliderDivider == null) {
        break missingId;
      }

      id = R.id.catalogItemImageScrollView;
      // When a view with this id has another type, the cast fails with ClassCastException rather
      // than the missing-id message.
      ScrollView catalogItemImageScrollView =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (catalogItemImageScrollView == null) {
        break missingId;
      }

      id = R.id.categories;
      // The cast requires the categories view to be a ChipGroup or a subclass of it.
      ChipGroup categories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      ConstraintLayout categoryContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      MaterialTextView categoryLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      ConstraintLayout colorContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      MaterialTextView colorLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colors;
      RecyclerView colors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.doCategoryBtn;
      ImageView doCategoryBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doCategoryBtn == null) {
        break missingId;
      }

      id = R.id.doColorBtn;
      ImageView doColorBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doColorBtn == null) {
        break missingId;
      }

      id = R.id.doStoreBtn;
      ImageView doStoreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doStoreBtn == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mainHomeContainer;
      ConstraintLayout mainHomeContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeContainer == null) {
        break missingId;
      }

      id = R.id.maxPriceSlideLabel;
      MaterialTextView maxPriceSlideLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxPriceSlideLabel == null) {
        break missingId;
      }

      id = R.id.minPriceSlideLabel;
      MaterialTextView minPriceSlideLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (minPriceSlideLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      MaterialTextView priceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceSlider;
      RangeSlider priceSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // Example: if every view up to rightGuideline exists but rootLayout does not, the lookups
      // stop here, id is R.id.rootLayout, and the remaining four are never checked.
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.showResults;
      MaterialButton showResults = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showResults == null) {
        break missingId;
      }

      id = R.id.storeContainer;
      ConstraintLayout storeContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      MaterialTextView storeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.stores;
      // Last lookup, with a Chip cast, so the stores id must name a single Chip and not a
      // ChipGroup.
      Chip stores = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      // rootView is cast only after all 25 children are found; the arguments follow the
      // constructor's order, which matches the field order here.
      return new LayoutFiltersHomePageBinding((ConstraintLayout) rootView, bottomCategoryDivider,
          bottomColorsDivider, bottomSliderDivider, catalogItemImageScrollView, categories,
          categoryContainer, categoryLabel, colorContainer, colorLabel, colors, doCategoryBtn,
          doColorBtn, doStoreBtn, leftGuideline, mainHomeContainer, maxPriceSlideLabel,
          minPriceSlideLabel, priceLabel, priceSlider, rightGuideline, rootLayout, showResults,
          storeContainer, storeLabel, stores);
    }
    // getResourceName yields the package:type/entry form of the failing id and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the id of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
