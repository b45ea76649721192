/*
 * Binds the item_featured_user_banner layout: a ConstraintLayout root holding two
 * MaterialTextViews, featuredString1 and featuredString2, and an ImageView,
 * featuredUserBannerIceCream. Both inflate overloads pass the new root to bind, which finds the
 * three views by id in that order and throws a NullPointerException naming the first absent one.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemFeaturedUserBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView featuredString1;

  @NonNull
  public final MaterialTextView featuredString2;

  @NonNull
  public final ImageView featuredUserBannerIceCream;

  /**
   * The image comes first and the root second, and the two text views follow; bind calls the
   * constructor in exactly this order.
   */
  public ItemFeaturedUserBannerBinding(@NonNull ImageView featuredUserBannerIceCream,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView featuredString1,
      @NonNull MaterialTextView featuredString2) {
    this.rootView = rootView;
    this.featuredString1 = featuredString1;
    this.featuredString2 = featuredString2;
    this.featuredUserBannerIceCream = featuredUserBannerIceCream;
  }

  /**
   * Returns the stored root, the same view passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here; then the view gets no parent-specific layout params and the
    // attach step below must not be requested.
    View root = inflater.inflate(R.layout.item_featured_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedUserBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuredString1;
      MaterialTextView featuredString1 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featuredString1 == null) {
        break missingId;
      }

      // Text views are checked before the image, so with several views missing the error reports
      // the earliest in this sequence.
      id = R.id.featuredString2;
      MaterialTextView featuredString2 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featuredString2 == null) {
        break missingId;
      }

      id = R.id.featuredUserBannerIceCream;
      ImageView featuredUserBannerIceCream =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featuredUserBannerIceCream == null) {
        break missingId;
      }

      return new ItemFeaturedUserBannerBinding(featuredUserBannerIceCream,
          (ConstraintLayout) rootView, featuredString1, featuredString2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
