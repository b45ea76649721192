package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.customViews.canvas.views.CanvasView;

/**
 * The largest binding here, with thirty-seven views; Group fields such as actionGroup and
 * discoveredByGroup set visibility for several views at once.
 */
public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ProductFragment is a separate ConstraintLayout from rootView and from the other
   * ConstraintLayout fields such as productToolbarParent.
   */
  @NonNull
  public final ConstraintLayout ProductFragment;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageView bookmarkProduct;

  @NonNull
  public final View buttonPaging;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final TextView discoveredBy;

  @NonNull
  public final Group discoveredByGroup;

  @NonNull
  public final TextView discoveredByUser;

  @NonNull
  public final View discoveredPaging;

  @NonNull
  public final LinearLayout inspirationBlock;

  @NonNull
  public final RecyclerView outfitsList;

  @NonNull
  public final MaterialButton productAction;

  @NonNull
  public final TextView productBrandName;

  @NonNull
  public final TextView productCost;

  /**
   * productIdeaCanvas uses the app's own CanvasView type, so code that draws product ideas goes
   * through that class rather than a plain ImageView.
   */
  @NonNull
  public final CanvasView productIdeaCanvas;

  @NonNull
  public final ConstraintLayout productIdeasButtonContainer;

  @NonNull
  public final ConstraintLayout productIdeasContainer;

  @NonNull
  public final View productIdeasContainerDivider;

  @NonNull
  public final ImageButton productIdeasShuffleBackButton;

  @NonNull
  public final MaterialButton productIdeasShuffleButton;

  @NonNull
  public final MaterialTextView productIdeasTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView productInspirationTitle;

  @NonNull
  public final MaterialTextView productLikesCount;

  @NonNull
  public final ImageButton productMenuBtn;

  @NonNull
  public final ImageView productPageBackIcon;

  @NonNull
  public final ConstraintLayout productProgressBar;

  @NonNull
  public final TextView productSoldByTitle;

  @NonNull
  public final TextView productSoldTitle;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ConstraintLayout productToolbarParent;

  @NonNull
  public final TextView productToolbarTitle;

  /**
   * The field name is used exactly as spelled; renaming it changes the public API that calling
   * code refers to.
   */
  @NonNull
  public final NestedScrollView scrollContayner;

  @NonNull
  public final ImageView shareProduct;

  @NonNull
  public final LinearLayout similarBlock;

  @NonNull
  public final RecyclerView similarProductsList;

  @NonNull
  public final MaterialTextView similarProductsTitle;

  /**
   * The argument order must follow the field order exactly; runs of the same type, such as
   * TextView, ImageView and MaterialTextView, compile when swapped and would silently bind the
   * wrong views.
   */
  public FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ProductFragment, @NonNull Group actionGroup,
      @NonNull ImageView bookmarkProduct, @NonNull View buttonPaging,
      @NonNull ImageView canvasBackground, @NonNull TextView discoveredBy,
      @NonNull Group discoveredByGroup, @NonNull TextView discoveredByUser,
      @NonNull View discoveredPaging, @NonNull LinearLayout inspirationBlock,
      @NonNull RecyclerView outfitsList, @NonNull MaterialButton productAction,
      @NonNull TextView productBrandName, @NonNull TextView productCost,
      @NonNull CanvasView productIdeaCanvas,
      @NonNull ConstraintLayout productIdeasButtonContainer,
      @NonNull ConstraintLayout productIdeasContainer,
      @NonNull View productIdeasContainerDivider,
      @NonNull ImageButton productIdeasShuffleBackButton,
      @NonNull MaterialButton productIdeasShuffleButton,
      @NonNull MaterialTextView productIdeasTitle, @NonNull ImageView productImage,
      @NonNull MaterialTextView productInspirationTitle,
      @NonNull MaterialTextView productLikesCount, @NonNull ImageButton productMenuBtn,
      @NonNull ImageView productPageBackIcon, @NonNull ConstraintLayout productProgressBar,
      @NonNull TextView productSoldByTitle, @NonNull TextView productSoldTitle,
      @NonNull TextView productTitle, @NonNull ConstraintLayout productToolbarParent,
      @NonNull TextView productToolbarTitle, @NonNull NestedScrollView scrollContayner,
      @NonNull ImageView shareProduct, @NonNull LinearLayout similarBlock,
      @NonNull RecyclerView similarProductsList, @NonNull MaterialTextView similarProductsTitle) {
    this.rootView = rootView;
    this.ProductFragment = ProductFragment;
    this.actionGroup = actionGroup;
    this.bookmarkProduct = bookmarkProduct;
    this.buttonPaging = buttonPaging;
    this.canvasBackground = canvasBackground;
    this.discoveredBy = discoveredBy;
    this.discoveredByGroup = discoveredByGroup;
    this.discoveredByUser = discoveredByUser;
    this.discoveredPaging = discoveredPaging;
    this.inspirationBlock = inspirationBlock;
    this.outfitsList = outfitsList;
    this.productAction = productAction;
    this.productBrandName = productBrandName;
    this.productCost = productCost;
    this.productIdeaCanvas = productIdeaCanvas;
    this.productIdeasButtonContainer = productIdeasButtonContainer;
    this.productIdeasContainer = productIdeasContainer;
    this.productIdeasContainerDivider = productIdeasContainerDivider;
    this.productIdeasShuffleBackButton = productIdeasShuffleBackButton;
    this.productIdeasShuffleButton = productIdeasShuffleButton;
    this.productIdeasTitle = productIdeasTitle;
    this.productImage = productImage;
    this.productInspirationTitle = productInspirationTitle;
    this.productLikesCount = productLikesCount;
    this.productMenuBtn = productMenuBtn;
    this.productPageBackIcon = productPageBackIcon;
    this.productProgressBar = productProgressBar;
    this.productSoldByTitle = productSoldByTitle;
    this.productSoldTitle = productSoldTitle;
    this.productTitle = productTitle;
    this.productToolbarParent = productToolbarParent;
    this.productToolbarTitle = productToolbarTitle;
    this.scrollContayner = scrollContayner;
    this.shareProduct = shareProduct;
    this.similarBlock = similarBlock;
    this.similarProductsList = similarProductsList;
    this.similarProductsTitle = similarProductsTitle;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
