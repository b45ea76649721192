/*
 * Inflates or wraps the item_profile_collection layout and holds typed references to its root and
 * nine required children, so callers reach them through fields instead of repeated lookups. The
 * three-argument inflate and the inflater-only overload go through bind. The two-argument inflate
 * repeats the same lookups inline and never attaches to the parent. Each lookup assigns id before
 * testing the result, so when a child is absent the code after the labelled block can name the
 * exact resource that was not found. The root must be a ConstraintLayout, because it is cast to
 * one both as the root and as itemContainer.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;
import io.jalroren.customViews.canvas.views.CoroutineJobHolder;

public final class ItemProfileCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionsItemTitleEllipsize;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CoroutineJobHolder jobHolder;

  @NonNull
  public final ImageView previewIcon1;

  @NonNull
  public final ImageView previewIcon2;

  @NonNull
  public final ImageView previewIcon3;

  @NonNull
  public final ImageView previewIcon4;

  @NonNull
  public final MaterialTextView profileCollectionLikesCount;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet it is looked up and required
   * just like the visible children.
   */
  @NonNull
  public final Guideline profileCollectionsItemBottomGuide;

  @NonNull
  public final MaterialTextView profileCollectionsItemTitle;

  public ItemProfileCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionsItemTitleEllipsize, @NonNull ConstraintLayout itemContainer,
      @NonNull CoroutineJobHolder jobHolder, @NonNull ImageView previewIcon1,
      @NonNull ImageView previewIcon2, @NonNull ImageView previewIcon3,
      @NonNull ImageView previewIcon4, @NonNull MaterialTextView profileCollectionLikesCount,
      @NonNull Guideline profileCollectionsItemBottomGuide,
      @NonNull MaterialTextView profileCollectionsItemTitle) {
    this.rootView = rootView;
    this.collectionsItemTitleEllipsize = collectionsItemTitleEllipsize;
    this.itemContainer = itemContainer;
    this.jobHolder = jobHolder;
    this.previewIcon1 = previewIcon1;
    this.previewIcon2 = previewIcon2;
    this.previewIcon3 = previewIcon3;
    this.previewIcon4 = previewIcon4;
    this.profileCollectionLikesCount = profileCollectionLikesCount;
    this.profileCollectionsItemBottomGuide = profileCollectionsItemBottomGuide;
    this.profileCollectionsItemTitle = profileCollectionsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemProfileCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToRoot lets parent supply layout parameters for the root without
    // adding the root to it; this overload never attaches the view afterwards.
    View rootView = inflater.inflate(R.layout.item_profile_collection, parent, false);
    // Each required child is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.collectionsItemTitleEllipsize;
      TextView collectionsItemTitleEllipsize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionsItemTitleEllipsize == null) {
        break missingId;
      }

      // The root itself serves as itemContainer, so this cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.jobHolder;
      CoroutineJobHolder jobHolder = (CoroutineJobHolder) ViewBindings.findChildViewById(rootView, id);
      if (jobHolder == null) {
        break missingId;
      }

      id = R.id.previewIcon1;
      ImageView previewIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon1 == null) {
        break missingId;
      }

      id = R.id.previewIcon2;
      ImageView previewIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon2 == null) {
        break missingId;
      }

      id = R.id.previewIcon3;
      ImageView previewIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon3 == null) {
        break missingId;
      }

      id = R.id.previewIcon4;
      ImageView previewIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon4 == null) {
        break missingId;
      }

      id = R.id.profileCollectionLikesCount;
      MaterialTextView profileCollectionLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionLikesCount == null) {
        break missingId;
      }

      id = R.id.profileCollectionsItemBottomGuide;
      Guideline profileCollectionsItemBottomGuide =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionsItemBottomGuide == null) {
        break missingId;
      }

      id = R.id.profileCollectionsItemTitle;
      MaterialTextView profileCollectionsItemTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionsItemTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again for the rootView
      // parameter.
      return new ItemProfileCollectionBinding((ConstraintLayout) rootView,
          collectionsItemTitleEllipsize, itemContainer, jobHolder, previewIcon1, previewIcon2,
          previewIcon3, previewIcon4, profileCollectionLikesCount,
          profileCollectionsItemBottomGuide, profileCollectionsItemTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing jobHolder is reported by that ID's resource name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProfileCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached first so that bind checks the item root itself; only
    // afterwards is it added to parent when asked.
    View root = inflater.inflate(R.layout.item_profile_collection, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one ID is
      // named even when several are missing.
      id = R.id.collectionsItemTitleEllipsize;
      TextView collectionsItemTitleEllipsize =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionsItemTitleEllipsize == null) {
        break missingId;
      }

      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.jobHolder;
      CoroutineJobHolder jobHolder =
          (CoroutineJobHolder) ViewBindings.findChildViewById(rootView, id);
      if (jobHolder == null) {
        break missingId;
      }

      id = R.id.previewIcon1;
      ImageView previewIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon1 == null) {
        break missingId;
      }

      id = R.id.previewIcon2;
      ImageView previewIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon2 == null) {
        break missingId;
      }

      id = R.id.previewIcon3;
      ImageView previewIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon3 == null) {
        break missingId;
      }

      id = R.id.previewIcon4;
      ImageView previewIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon4 == null) {
        break missingId;
      }

      id = R.id.profileCollectionLikesCount;
      MaterialTextView profileCollectionLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionLikesCount == null) {
        break missingId;
      }

      id = R.id.profileCollectionsItemBottomGuide;
      Guideline profileCollectionsItemBottomGuide =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionsItemBottomGuide == null) {
        break missingId;
      }

      id = R.id.profileCollectionsItemTitle;
      MaterialTextView profileCollectionsItemTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCollectionsItemTitle == null) {
        break missingId;
      }

      // All nine children were found; the root is cast to ConstraintLayout once more for the first
      // argument.
      return new ItemProfileCollectionBinding((ConstraintLayout) rootView,
          collectionsItemTitleEllipsize, itemContainer, jobHolder, previewIcon1, previewIcon2,
          previewIcon3, previewIcon4, profileCollectionLikesCount,
          profileCollectionsItemBottomGuide, profileCollectionsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
