package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a browse-collection item's title, four preview icons and a bottom guideline.
 */
public final class ItemBrowseCollectionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * A Guideline is never drawn. It only positions views constrained to it.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
