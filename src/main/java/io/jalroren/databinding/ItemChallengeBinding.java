/*
 * Wraps layout R.layout.item_challenge, a CardView root with two included sub-layouts that are
 * exposed as nested bindings. bind finds each include by id and passes it to that sub-layout's own
 * bind. A binding is returned only if both includes are found and both nested binds return. The
 * root cast to CardView is stored both as rootView and as itemContainer.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding built by LayoutChallengeBinding.bind on the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutChallengeBinding challengeItemContainer;

  @NonNull
  public final LayoutChallengeSkeletonBinding challengeItemSkeletonContainer;

  @NonNull
  public final CardView itemContainer;

  /**
   * The factories pass the same CardView as rootView and itemContainer.
   */
  public ItemChallengeBinding(@NonNull CardView rootView,
      @NonNull LayoutChallengeBinding challengeItemContainer,
      @NonNull LayoutChallengeSkeletonBinding challengeItemSkeletonContainer,
      @NonNull CardView itemContainer) {
    this.rootView = rootView;
    this.challengeItemContainer = challengeItemContainer;
    this.challengeItemSkeletonContainer = challengeItemSkeletonContainer;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeItemContainer;
      // The included view is fetched untyped; its type is checked by the nested bind rather than
      // by a cast here.
      View challengeItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemContainer == null) {
        break missingId;
      }
      // Only a null lookup reaches the error lines below; an exception thrown by a nested bind
      // passes straight to the caller.
      LayoutChallengeBinding binding_challengeItemContainer =
          LayoutChallengeBinding.bind(challengeItemContainer);

      id = R.id.challengeItemSkeletonContainer;
      View challengeItemSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemSkeletonContainer == null) {
        break missingId;
      }
      LayoutChallengeSkeletonBinding binding_challengeItemSkeletonContainer =
          LayoutChallengeSkeletonBinding.bind(challengeItemSkeletonContainer);

      // The root itself is cast, so itemContainer and rootView are one object.
      CardView itemContainer = (CardView) rootView;

      return new ItemChallengeBinding((CardView) rootView, binding_challengeItemContainer,
          binding_challengeItemSkeletonContainer, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the include that was not found, such as challengeItemSkeletonContainer
    // when only the first include exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
