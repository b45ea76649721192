/*
 * Wraps the views of layout R.layout.item_browse_collection, a ConstraintLayout root with six
 * child views, in typed fields. inflate builds the root and hands it to bind. bind checks each id
 * in turn and builds the binding only when all six are found. Its fields are not final, so code
 * holding a binding can reassign the public ones after construction.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemBrowseCollectionBinding implements ViewBinding {
  /**
   * Private and not final, but nothing here reassigns it after the constructor, so getRoot keeps
   * returning the view given at construction.
   */
  @NonNull
  private ConstraintLayout rootView;

  /**
   * A Guideline is a View in the layout, so it is found by id just like the visible children.
   */
  @NonNull
  public Guideline browseCollectionsItemBottomGuide;

  @NonNull
  public MaterialTextView browseCollectionsItemTitle;

  @NonNull
  public ImageView previewIcon1;

  @NonNull
  public ImageView previewIcon2;

  @NonNull
  public ImageView previewIcon3;

  @NonNull
  public ImageView previewIcon4;

  /**
   * All four preview icons are ImageView parameters in a row, so swapped arguments still compile
   * and only show up as icons in the wrong places.
   */
  public ItemBrowseCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline browseCollectionsItemBottomGuide,
      @NonNull MaterialTextView browseCollectionsItemTitle, @NonNull ImageView previewIcon1,
      @NonNull ImageView previewIcon2, @NonNull ImageView previewIcon3,
      @NonNull ImageView previewIcon4) {
    this.rootView = rootView;
    this.browseCollectionsItemBottomGuide = browseCollectionsItemBottomGuide;
    this.browseCollectionsItemTitle = browseCollectionsItemTitle;
    this.previewIcon1 = previewIcon1;
    this.previewIcon2 = previewIcon2;
    this.previewIcon3 = previewIcon3;
    this.previewIcon4 = previewIcon4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_browse_collection, parent, false);
    // Attaching needs a non-null parent; a null one with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order they appear; a null from any of them leaves this block for the
    // error lines.
    missingId: {
      id = R.id.browseCollectionsItemBottomGuide;
      Guideline browseCollectionsItemBottomGuide =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsItemBottomGuide == null) {
        break missingId;
      }

      id = R.id.browseCollectionsItemTitle;
      MaterialTextView browseCollectionsItemTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsItemTitle == null) {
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

      // If previewIcon1 to previewIcon3 are found but previewIcon4 is not, the error names
      // previewIcon4 and the three found views are discarded.
      id = R.id.previewIcon4;
      ImageView previewIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIcon4 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is reported only after all
      // six children were found.
      return new ItemBrowseCollectionBinding((ConstraintLayout) rootView,
          browseCollectionsItemBottomGuide, browseCollectionsItemTitle, previewIcon1, previewIcon2,
          previewIcon3, previewIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is ever reported, because the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
