/*
 * Wraps the item_product layout, a product tile with an icon and a progress image, name and price
 * text over a background view, two image buttons and a ConstraintLayout Group. The inflate
 * overloads inflate without attaching, optionally add the view to the parent, and delegate to
 * bind. bind resolves eight ids in order and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Assigned only in the constructor and read only by getRoot.
   */
  private ConstraintLayout rootView;

  /**
   * These fields are public and not final, so code holding the binding can reassign them. Later
   * reads then see the new reference rather than the view bind found.
   */
  public Group activeProductGroup;

  public ImageButton addProductToCanvas;

  public ImageButton addProductToLikes;

  public View productDescriptionBackground;

  public ImageView productIcon;

  public ImageView productImageProgress;

  public MaterialTextView productName;

  public MaterialTextView productPrice;

  /**
   * The constructor stores the references without checking them; only bind's null checks guarantee
   * non-null values at construction.
   */
  public ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull Group activeProductGroup,
      @NonNull ImageButton addProductToCanvas, @NonNull ImageButton addProductToLikes,
      @NonNull View productDescriptionBackground, @NonNull ImageView productIcon,
      @NonNull ImageView productImageProgress, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productPrice) {
    this.rootView = rootView;
    this.activeProductGroup = activeProductGroup;
    this.addProductToCanvas = addProductToCanvas;
    this.addProductToLikes = addProductToLikes;
    this.productDescriptionBackground = productDescriptionBackground;
    this.productIcon = productIcon;
    this.productImageProgress = productImageProgress;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  public final View getRoot() {
    // Returns the stored root typed as View, so callers that need the ConstraintLayout must cast.
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeProductGroup;
      Group activeProductGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (activeProductGroup == null) {
        break missingId;
      }

      id = R.id.addProductToCanvas;
      ImageButton addProductToCanvas = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addProductToCanvas == null) {
        break missingId;
      }

      id = R.id.addProductToLikes;
      ImageButton addProductToLikes = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addProductToLikes == null) {
        break missingId;
      }

      id = R.id.productDescriptionBackground;
      View productDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionBackground == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productImageProgress;
      ImageView productImageProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageProgress == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      MaterialTextView productPrice =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // ClassCastException follows if the root element is not a ConstraintLayout.
      return new ItemProductBinding((ConstraintLayout) rootView, activeProductGroup,
          addProductToCanvas, addProductToLikes, productDescriptionBackground, productIcon,
          productImageProgress, productName, productPrice);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
