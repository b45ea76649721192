/*
 * Wraps the item_outfit_product layout, a product tile with bookmark, like and delete image
 * buttons, the product image with a progress image, price, seller, description and a sold-out
 * label, laid out against a Guideline. There are two ways in. The two-argument inflate inflates
 * and runs its own inline lookups. The other overloads inflate and then call bind, which runs the
 * same ten lookups in the same order. Both take itemContainer from the root and throw a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemOutfitProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProductToBookmarks;

  @NonNull
  public final ImageButton deleteProductBtn;

  /**
   * Refers to the root itself; neither lookup path searches for it.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageButton likeProduct;

  /**
   * A ConstraintLayout Guideline, a positioning helper that other children constrain against; it
   * is still looked up and required like any other child.
   */
  @NonNull
  public final Guideline outfitProductImageBottomGuide;

  @NonNull
  public final MaterialTextView outfitProductPrice;

  @NonNull
  public final MaterialTextView outfitProductSeller;

  @NonNull
  public final MaterialTextView productDescription;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final ImageView productIconProgress;

  /**
   * Found and required the same way as every other child, whatever its visibility in the layout.
   */
  @NonNull
  public final MaterialTextView soldOutLabel;

  /**
   * The constructor takes itemContainer fourth, between deleteProductBtn and likeProduct, and both
   * construction sites pass the arguments in that order.
   */
  public ItemOutfitProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProductToBookmarks, @NonNull ImageButton deleteProductBtn,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageButton likeProduct,
      @NonNull Guideline outfitProductImageBottomGuide,
      @NonNull MaterialTextView outfitProductPrice, @NonNull MaterialTextView outfitProductSeller,
      @NonNull MaterialTextView productDescription, @NonNull ImageView productIcon,
      @NonNull ImageView productIconProgress, @NonNull MaterialTextView soldOutLabel) {
    this.rootView = rootView;
    this.addProductToBookmarks = addProductToBookmarks;
    this.deleteProductBtn = deleteProductBtn;
    this.itemContainer = itemContainer;
    this.likeProduct = likeProduct;
    this.outfitProductImageBottomGuide = outfitProductImageBottomGuide;
    this.outfitProductPrice = outfitProductPrice;
    this.outfitProductSeller = outfitProductSeller;
    this.productDescription = productDescription;
    this.productIcon = productIcon;
    this.productIconProgress = productIconProgress;
    this.soldOutLabel = soldOutLabel;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so that callers can use it without casting.
    return rootView;
  }

  /**
   * Never attaches the view to parent, and repeats bind's checks inline instead of delegating. An
   * added, removed or retyped id must be changed both here and in bind, or the two paths will
   * accept different layouts.
   */
  @NonNull
  public static ItemOutfitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Using parent with attachToRoot false gives the root its LayoutParams from parent and still
    // returns the inflated root.
    View rootView = inflater.inflate(R.layout.item_outfit_product, parent, false);
    int id;
    // A failed lookup breaks out with id set to the failing id. Success returns from inside the
    // block, so the lines after it are reached only on failure.
    missingId: {
      id = R.id.addProductToBookmarks;
      ImageButton addProductToBookmarks = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addProductToBookmarks == null) {
        break missingId;
      }

      id = R.id.deleteProductBtn;
      ImageButton deleteProductBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteProductBtn == null) {
        break missingId;
      }

      // Set from the root because findChildViewById looks only below it. This step cannot trigger
      // the missing-id path, and id stays at R.id.deleteProductBtn.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.likeProduct;
      ImageButton likeProduct = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (likeProduct == null) {
        break missingId;
      }

      id = R.id.outfitProductImageBottomGuide;
      Guideline outfitProductImageBottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductImageBottomGuide == null) {
        break missingId;
      }

      id = R.id.outfitProductPrice;
      MaterialTextView outfitProductPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductPrice == null) {
        break missingId;
      }

      id = R.id.outfitProductSeller;
      MaterialTextView outfitProductSeller = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductSeller == null) {
        break missingId;
      }

      id = R.id.productDescription;
      MaterialTextView productDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productIconProgress;
      ImageView productIconProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIconProgress == null) {
        break missingId;
      }

      id = R.id.soldOutLabel;
      MaterialTextView soldOutLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      return new ItemOutfitProductBinding((ConstraintLayout) rootView, addProductToBookmarks,
          deleteProductBtn, itemContainer, likeProduct, outfitProductImageBottomGuide,
          outfitProductPrice, outfitProductSeller, productDescription, productIcon,
          productIconProgress, soldOutLabel);
    }
    // The full resource name of the failed id goes into the message. For example, if only
    // soldOutLabel is absent, the nine earlier lookups pass and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOutfitProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outfit_product, parent, false);
    // Inflated unattached so that the item root is returned, then added explicitly; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addProductToBookmarks;
      ImageButton addProductToBookmarks =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addProductToBookmarks == null) {
        break missingId;
      }

      id = R.id.deleteProductBtn;
      ImageButton deleteProductBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteProductBtn == null) {
        break missingId;
      }

      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.likeProduct;
      ImageButton likeProduct = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (likeProduct == null) {
        break missingId;
      }

      id = R.id.outfitProductImageBottomGuide;
      Guideline outfitProductImageBottomGuide =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductImageBottomGuide == null) {
        break missingId;
      }

      id = R.id.outfitProductPrice;
      MaterialTextView outfitProductPrice =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductPrice == null) {
        break missingId;
      }

      id = R.id.outfitProductSeller;
      MaterialTextView outfitProductSeller =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitProductSeller == null) {
        break missingId;
      }

      id = R.id.productDescription;
      MaterialTextView productDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productIconProgress;
      ImageView productIconProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIconProgress == null) {
        break missingId;
      }

      id = R.id.soldOutLabel;
      MaterialTextView soldOutLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      return new ItemOutfitProductBinding((ConstraintLayout) rootView, addProductToBookmarks,
          deleteProductBtn, itemContainer, likeProduct, outfitProductImageBottomGuide,
          outfitProductPrice, outfitProductSeller, productDescription, productIcon,
          productIconProgress, soldOutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
