/*
 * Holds the thirty-seven views of the fragment_product layout as final fields, with no nested
 * bindings: every entry is a single view found by id in the root's tree. bind first casts the root
 * to ConstraintLayout, then searches for each child id in a fixed order. It stops at the first id
 * that is not found and throws a NullPointerException naming it. The root is stored twice, as the
 * private rootView and as the public ProductFragment field, so both refer to one object.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;
import io.jalroren.customViews.canvas.views.CanvasView;

/**
 * Each field is assigned once, in the constructor, so a holder stays tied to the tree it was bound
 * from; a freshly inflated tree needs a new instance.
 */
public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout ProductFragment;

  /**
   * actionGroup and discoveredByGroup are ConstraintLayout Groups: a visibility change on the
   * group is applied to every view it references, so a group change can override visibility set
   * earlier on one of its members.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageView bookmarkProduct;

  /**
   * Stored as a plain View, like discoveredPaging and productIdeasContainerDivider; bind applies
   * no cast to these, so any view class with the id is accepted.
   */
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
   * Must be a CanvasView or a subclass; a view of another class with this id makes bind throw
   * ClassCastException.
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
   * Bound like any other child; views inside this scroll container are still found by id from the
   * root, because the search covers the whole tree, not only direct children.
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
   * Thirty-seven view parameters, many sharing a type: eight TextView, five ImageView and six
   * ConstraintLayout, counting the root. The compiler cannot catch two same-typed arguments passed
   * in swapped order, so bind's call must match this list position by position.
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
   * Returns the same object as ProductFragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params and attaches manually, so bind always gets
   * the fragment_product root; attaching requires a non-null parent.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a holder only when all thirty-six child lookups succeed; one absent id makes the
   * whole call throw, and no partial holder is ever returned.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break the error path knows which view was missing.
    int id;
    // Any break missingId jumps past the return to the error path below the block.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is examined.
      ConstraintLayout ProductFragment = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, which decides which id is reported when several are missing;
      // if both productCost and productTitle were absent, the error would name productCost,
      // because it is checked first.
      id = R.id.actionGroup;
      Group actionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.bookmarkProduct;
      ImageView bookmarkProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkProduct == null) {
        break missingId;
      }

      id = R.id.buttonPaging;
      // No cast: the plain View lookup only fails when nothing has this id.
      View buttonPaging = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaging == null) {
        break missingId;
      }

      id = R.id.canvasBackground;
      ImageView canvasBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasBackground == null) {
        break missingId;
      }

      id = R.id.discoveredBy;
      // The TextView cast also accepts subclasses of TextView under this id.
      TextView discoveredBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoveredBy == null) {
        break missingId;
      }

      id = R.id.discoveredByGroup;
      Group discoveredByGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (discoveredByGroup == null) {
        break missingId;
      }

      id = R.id.discoveredByUser;
      TextView discoveredByUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoveredByUser == null) {
        break missingId;
      }

      id = R.id.discoveredPaging;
      View discoveredPaging = ViewBindings.findChildViewById(rootView, id);
      if (discoveredPaging == null) {
        break missingId;
      }

      id = R.id.inspirationBlock;
      LinearLayout inspirationBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inspirationBlock == null) {
        break missingId;
      }

      id = R.id.outfitsList;
      RecyclerView outfitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitsList == null) {
        break missingId;
      }

      id = R.id.productAction;
      MaterialButton productAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (productAction == null) {
        break missingId;
      }

      id = R.id.productBrandName;
      TextView productBrandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productBrandName == null) {
        break missingId;
      }

      id = R.id.productCost;
      TextView productCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCost == null) {
        break missingId;
      }

      id = R.id.productIdeaCanvas;
      // A view with this id that is not a CanvasView fails here with ClassCastException rather
      // than reaching the missing-id path.
      CanvasView productIdeaCanvas = (CanvasView) ViewBindings.findChildViewById(rootView, id);
      if (productIdeaCanvas == null) {
        break missingId;
      }

      id = R.id.productIdeasButtonContainer;
      ConstraintLayout productIdeasButtonContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productIdeasButtonContainer == null) {
        break missingId;
      }

      id = R.id.productIdeasContainer;
      ConstraintLayout productIdeasContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productIdeasContainer == null) {
        break missingId;
      }

      id = R.id.productIdeasContainerDivider;
      View productIdeasContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (productIdeasContainerDivider == null) {
        break missingId;
      }

      id = R.id.productIdeasShuffleBackButton;
      ImageButton productIdeasShuffleBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (productIdeasShuffleBackButton == null) {
        break missingId;
      }

      id = R.id.productIdeasShuffleButton;
      MaterialButton productIdeasShuffleButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (productIdeasShuffleButton == null) {
        break missingId;
      }

      id = R.id.productIdeasTitle;
      MaterialTextView productIdeasTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productIdeasTitle == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInspirationTitle;
      MaterialTextView productInspirationTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productInspirationTitle == null) {
        break missingId;
      }

      id = R.id.productLikesCount;
      MaterialTextView productLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productLikesCount == null) {
        break missingId;
      }

      id = R.id.productMenuBtn;
      ImageButton productMenuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (productMenuBtn == null) {
        break missingId;
      }

      id = R.id.productPageBackIcon;
      ImageView productPageBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productPageBackIcon == null) {
        break missingId;
      }

      id = R.id.productProgressBar;
      ConstraintLayout productProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productProgressBar == null) {
        break missingId;
      }

      id = R.id.productSoldByTitle;
      TextView productSoldByTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productSoldByTitle == null) {
        break missingId;
      }

      id = R.id.productSoldTitle;
      TextView productSoldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productSoldTitle == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productToolbarParent;
      ConstraintLayout productToolbarParent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productToolbarParent == null) {
        break missingId;
      }

      id = R.id.productToolbarTitle;
      TextView productToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productToolbarTitle == null) {
        break missingId;
      }

      id = R.id.scrollContayner;
      // The scroll container is required like every other view; if it is missing, none of the
      // later lookups run.
      NestedScrollView scrollContayner =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContayner == null) {
        break missingId;
      }

      id = R.id.shareProduct;
      ImageView shareProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.similarBlock;
      LinearLayout similarBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (similarBlock == null) {
        break missingId;
      }

      id = R.id.similarProductsList;
      RecyclerView similarProductsList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarProductsList == null) {
        break missingId;
      }

      id = R.id.similarProductsTitle;
      MaterialTextView similarProductsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarProductsTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as ProductFragment, both the object cast at the
      // top of the block.
      return new FragmentProductBinding((ConstraintLayout) rootView, ProductFragment, actionGroup,
          bookmarkProduct, buttonPaging, canvasBackground, discoveredBy, discoveredByGroup,
          discoveredByUser, discoveredPaging, inspirationBlock, outfitsList, productAction,
          productBrandName, productCost, productIdeaCanvas, productIdeasButtonContainer,
          productIdeasContainer, productIdeasContainerDivider, productIdeasShuffleBackButton,
          productIdeasShuffleButton, productIdeasTitle, productImage, productInspirationTitle,
          productLikesCount, productMenuBtn, productPageBackIcon, productProgressBar,
          productSoldByTitle, productSoldTitle, productTitle, productToolbarParent,
          productToolbarTitle, scrollContayner, shareProduct, similarBlock, similarProductsList,
          similarProductsTitle);
    }
    // Converts the id left by the break into its resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
