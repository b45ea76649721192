/*
 * Wraps the views of layout R.layout.item_background_image, a MaterialCardView root with five
 * child views, in typed final fields. The two-argument inflate and bind each check the same ids in
 * the same order. The one- and three-argument inflate overloads inflate the layout and then defer
 * to bind. A binding exists only when every lookup succeeds. The first missing id ends creation
 * with a NullPointerException naming it, and none of the views found before it are kept.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.jalroren.R;

public final class ItemBackgroundImageBinding implements ViewBinding {
  /**
   * The private root returned by getRoot; the factories pass the same object as itemContainer.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout backgroundImageContent;

  @NonNull
  public final ImageView imageCheckMark;

  /**
   * Set from the root view cast to MaterialCardView, not from a child lookup, so it is identical
   * to rootView.
   */
  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final ImageView loadBackgroundImage;

  @NonNull
  public final ImageView noBackgroundImage;

  /**
   * Assigns fields only; the caller is responsible for passing views that really belong to one
   * inflated layout.
   */
  public ItemBackgroundImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout backgroundImageContent,
      @NonNull ImageView imageCheckMark, @NonNull MaterialCardView itemContainer,
      @NonNull ImageView loadBackgroundImage, @NonNull ImageView noBackgroundImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageContent = backgroundImageContent;
    this.imageCheckMark = imageCheckMark;
    this.itemContainer = itemContainer;
    this.loadBackgroundImage = loadBackgroundImage;
    this.noBackgroundImage = noBackgroundImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating without attaching keeps the root out of parent until the caller adds it, while
    // parent, when non-null, still shapes the root's layout params.
    View rootView = inflater.inflate(R.layout.item_background_image, parent, false);
    int id;
    // Five lookups run in a fixed order; a null from any of them jumps past the return to the
    // error lines below.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageContent;
      ConstraintLayout backgroundImageContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageContent == null) {
        break missingId;
      }

      id = R.id.imageCheckMark;
      ImageView imageCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCheckMark == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, before the last two
      // lookups run.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      id = R.id.loadBackgroundImage;
      ImageView loadBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadBackgroundImage == null) {
        break missingId;
      }

      id = R.id.noBackgroundImage;
      ImageView noBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noBackgroundImage == null) {
        break missingId;
      }

      return new ItemBackgroundImageBinding((MaterialCardView) rootView, backgroundImage,
          backgroundImageContent, imageCheckMark, itemContainer, loadBackgroundImage,
          noBackgroundImage);
    }
    // id still holds the last value set, which is the first view not found, e.g.
    // "io.jalroren:id/loadBackgroundImage".
    String missingId = rootView.getResources().getResourceName(id);
    // When this throws, the freshly inflated root is simply dropped, as no reference to it escapes
    // the method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated with no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_background_image, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before bind runs, so a
    // bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageContent;
      ConstraintLayout backgroundImageContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageContent == null) {
        break missingId;
      }

      id = R.id.imageCheckMark;
      ImageView imageCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCheckMark == null) {
        break missingId;
      }

      // Casting the root again, as in inflate, ties itemContainer to the root object itself.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      id = R.id.loadBackgroundImage;
      ImageView loadBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadBackgroundImage == null) {
        break missingId;
      }

      id = R.id.noBackgroundImage;
      ImageView noBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noBackgroundImage == null) {
        break missingId;
      }

      return new ItemBackgroundImageBinding((MaterialCardView) rootView, backgroundImage,
          backgroundImageContent, imageCheckMark, itemContainer, loadBackgroundImage,
          noBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first id that came back null; for example, with backgroundImage
    // present and backgroundImageContent absent, backgroundImageContent is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
