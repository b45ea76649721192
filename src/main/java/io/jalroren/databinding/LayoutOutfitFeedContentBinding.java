/*
 * Gives typed access to the six child views of the layout_outfit_feed_content layout under its
 * ConstraintLayout root: a ConstraintLayout, two MaterialTextViews, a ConstraintLayout Group, an
 * ImageView and a RecyclerView. Inflate calls create the tree and pass its root to bind; bind
 * looks up the six ids in the order the fields are declared and throws a NullPointerException
 * naming the first id it cannot find, so no partly bound object is ever returned.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutOutfitFeedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; bind casts the view under R.id.feedOutfitProgressBar to that type,
   * so any other widget class under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout feedOutfitProgressBar;

  @NonNull
  public final MaterialTextView followingOutfitsEmptyResultMessage;

  @NonNull
  public final MaterialTextView followingOutfitsGoToUserSearchMessage;

  /**
   * A Group is a ConstraintLayout helper that is itself a View, which is why findChildViewById can
   * return it; it is required like the others.
   */
  @NonNull
  public final Group noFollowingResultsGroup;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final RecyclerView outfitFeedList;

  public LayoutOutfitFeedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedOutfitProgressBar,
      @NonNull MaterialTextView followingOutfitsEmptyResultMessage,
      @NonNull MaterialTextView followingOutfitsGoToUserSearchMessage,
      @NonNull Group noFollowingResultsGroup, @NonNull ImageView noResultsIcon,
      @NonNull RecyclerView outfitFeedList) {
    this.rootView = rootView;
    this.feedOutfitProgressBar = feedOutfitProgressBar;
    this.followingOutfitsEmptyResultMessage = followingOutfitsEmptyResultMessage;
    this.followingOutfitsGoToUserSearchMessage = followingOutfitsGoToUserSearchMessage;
    this.noFollowingResultsGroup = noFollowingResultsGroup;
    this.noResultsIcon = noResultsIcon;
    this.outfitFeedList = outfitFeedList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.layout_outfit_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitFeedContentBinding bind(@NonNull View rootView) {
    int id;
    // The six checks are independent; their order only decides which id the error names. With both
    // noResultsIcon and outfitFeedList absent, id holds R.id.noResultsIcon when the break happens,
    // so that id is reported.
    missingId: {
      id = R.id.feedOutfitProgressBar;
      ConstraintLayout feedOutfitProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedOutfitProgressBar == null) {
        break missingId;
      }

      id = R.id.followingOutfitsEmptyResultMessage;
      MaterialTextView followingOutfitsEmptyResultMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (followingOutfitsEmptyResultMessage == null) {
        break missingId;
      }

      id = R.id.followingOutfitsGoToUserSearchMessage;
      MaterialTextView followingOutfitsGoToUserSearchMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (followingOutfitsGoToUserSearchMessage == null) {
        break missingId;
      }

      id = R.id.noFollowingResultsGroup;
      Group noFollowingResultsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noFollowingResultsGroup == null) {
        break missingId;
      }

      id = R.id.noResultsIcon;
      ImageView noResultsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.outfitFeedList;
      RecyclerView outfitFeedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitFeedList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order with the
      // root first.
      return new LayoutOutfitFeedContentBinding((ConstraintLayout) rootView, feedOutfitProgressBar,
          followingOutfitsEmptyResultMessage, followingOutfitsGoToUserSearchMessage,
          noFollowingResultsGroup, noResultsIcon, outfitFeedList);
    }
    // Converts the failing int id into its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
