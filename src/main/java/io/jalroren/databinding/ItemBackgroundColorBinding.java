/*
 * Wraps the views of layout R.layout.item_background_color in typed fields so callers can use them
 * without their own lookups. Instances come from three static factories. The two-argument inflate
 * and bind each run the same ordered id lookups on a root view. The one- and three-argument
 * inflate overloads inflate the layout and then hand the root to bind. A binding is built only if
 * all four lookups succeed; otherwise the first id not found is reported in a
 * NullPointerException, and the root must be an AspectCardView for the casts to pass.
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

import io.jalroren.R;
import io.jalroren.customViews.AspectCardView;

public final class ItemBackgroundColorBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by the factories this is the same object as itemContainer.
   */
  @NonNull
  private final AspectCardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout backgroundColorContent;

  @NonNull
  public final ImageView checkMark;

  /**
   * Not a child lookup but the root itself cast to AspectCardView, so it and rootView refer to one
   * view.
   */
  @NonNull
  public final AspectCardView itemContainer;

  @NonNull
  public final ImageView noBackground;

  public ItemBackgroundColorBinding(@NonNull AspectCardView rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout backgroundColorContent,
      @NonNull ImageView checkMark, @NonNull AspectCardView itemContainer,
      @NonNull ImageView noBackground) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundColorContent = backgroundColorContent;
    this.checkMark = checkMark;
    this.itemContainer = itemContainer;
    this.noBackground = noBackground;
  }

  @Override
  @NonNull
  public AspectCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, if given, only supplies layout params for the root; the
    // caller still has to add the root to a view tree.
    View rootView = inflater.inflate(R.layout.item_background_color, parent, false);
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the error
    // lines below with id holding the failed id.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundColorContent;
      ConstraintLayout backgroundColorContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorContent == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      // No lookup is done here, so a root of another type fails with ClassCastException instead of
      // the missing-view message.
      AspectCardView itemContainer = (AspectCardView) rootView;

      id = R.id.noBackground;
      ImageView noBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noBackground == null) {
        break missingId;
      }

      return new ItemBackgroundColorBinding((AspectCardView) rootView, background,
          backgroundColorContent, checkMark, itemContainer, noBackground);
    }
    // getResourceName returns the full name, e.g. "io.jalroren:id/checkMark", so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one id is reported: if both checkMark and
    // noBackground are absent, checkMark is named because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the three-argument overload with no parent, so the root gets default layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates exactly as the two-argument inflate does, but leaves all lookups to bind.
    View root = inflater.inflate(R.layout.item_background_color, parent, false);
    // Attaching needs a parent: a null parent with attachToParent true ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundColorContent;
      ConstraintLayout backgroundColorContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorContent == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      AspectCardView itemContainer = (AspectCardView) rootView;

      id = R.id.noBackground;
      ImageView noBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noBackground == null) {
        break missingId;
      }

      return new ItemBackgroundColorBinding((AspectCardView) rootView, background,
          backgroundColorContent, checkMark, itemContainer, noBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
