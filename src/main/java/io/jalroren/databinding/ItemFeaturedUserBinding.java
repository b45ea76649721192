/*
 * Binds the item_featured_user layout: a ConstraintLayout root with a follow-status button, a user
 * icon, a name, a premium icon and a RecyclerView of last outfits. inflate creates the tree
 * detached, adds it to parent if asked, then calls bind; bind resolves the five children by id in
 * a fixed order and returns a binding holding them, or throws a NullPointerException naming the
 * first id it could not find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemFeaturedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton featuredUserFollowStatus;

  @NonNull
  public final ImageView featuredUserIcon;

  @NonNull
  public final MaterialTextView featuredUserName;

  @NonNull
  public final ImageView featuredUserPremiumIcon;

  /**
   * A nested list inside the item; the binding only exposes it, so adapter, layout manager and
   * items are configured by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView lastOutfitsList;

  public ItemFeaturedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton featuredUserFollowStatus, @NonNull ImageView featuredUserIcon,
      @NonNull MaterialTextView featuredUserName, @NonNull ImageView featuredUserPremiumIcon,
      @NonNull RecyclerView lastOutfitsList) {
    this.rootView = rootView;
    this.featuredUserFollowStatus = featuredUserFollowStatus;
    this.featuredUserIcon = featuredUserIcon;
    this.featuredUserName = featuredUserName;
    this.featuredUserPremiumIcon = featuredUserPremiumIcon;
    this.lastOutfitsList = lastOutfitsList;
  }

  /**
   * Return type is View even though the field is a ConstraintLayout; cast the result to use
   * ConstraintLayout methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_featured_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuredUserFollowStatus;
      MaterialButton featuredUserFollowStatus =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (featuredUserFollowStatus == null) {
        break missingId;
      }

      id = R.id.featuredUserIcon;
      ImageView featuredUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featuredUserIcon == null) {
        break missingId;
      }

      id = R.id.featuredUserName;
      MaterialTextView featuredUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featuredUserName == null) {
        break missingId;
      }

      id = R.id.featuredUserPremiumIcon;
      // The premium icon is required in the layout; bind does not decide whether it is shown.
      ImageView featuredUserPremiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featuredUserPremiumIcon == null) {
        break missingId;
      }

      id = R.id.lastOutfitsList;
      RecyclerView lastOutfitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lastOutfitsList == null) {
        break missingId;
      }

      // The constructor takes the root first, then the children in field order.
      return new ItemFeaturedUserBinding((ConstraintLayout) rootView, featuredUserFollowStatus,
          featuredUserIcon, featuredUserName, featuredUserPremiumIcon, lastOutfitsList);
    }
    // Reached only by break; id then holds the resource id of the view that was null, which
    // getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
