/*
 * Binds the item_event layout, a MaterialCardView root also exposed as itemContainer, that
 * contains two included sub-layouts. bind finds each include by id and wraps it with its own
 * binding, LayoutEventBinding for eventContainer and LayoutChallengeSkeletonBinding for
 * skeletonContainer, so callers reach their views through these nested objects. A missing include
 * makes bind throw a NullPointerException naming its id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalroren.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the binding built from the eventContainer view, not the view itself.
   */
  @NonNull
  public final LayoutEventBinding eventContainer;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final LayoutChallengeSkeletonBinding skeletonContainer;

  public ItemEventBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutEventBinding eventContainer, @NonNull MaterialCardView itemContainer,
      @NonNull LayoutChallengeSkeletonBinding skeletonContainer) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.itemContainer = itemContainer;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventContainer;
      // Found as a plain View; the nested bind below receives it, and anything that bind throws
      // propagates as is, not through the missing-id path.
      View eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }
      LayoutEventBinding binding_eventContainer = LayoutEventBinding.bind(eventContainer);

      // The card root itself, taken before the second lookup, so itemContainer and getRoot return
      // the same card.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      id = R.id.skeletonContainer;
      View skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }
      LayoutChallengeSkeletonBinding binding_skeletonContainer =
          LayoutChallengeSkeletonBinding.bind(skeletonContainer);

      return new ItemEventBinding((MaterialCardView) rootView, binding_eventContainer,
          itemContainer, binding_skeletonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
