package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view references for the crop options layout, including two nested tutorial step
 * bindings.
 */
public final class FragmentCropOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final RecyclerView cropOptionsList;

  @NonNull
  public final ConstraintLayout cropOptionsProgress;

  @NonNull
  public final LayoutCropOptionsToolbarBinding cropOptionsToolbar;

  /**
   * Tutorial steps 1 and 2 are separate nested bindings. Both always exist as fields, whether or
   * not they are shown.
   */
  @NonNull
  public final LayoutCropSpTutorialStep1Binding spTutorialStep1;

  @NonNull
  public final LayoutCropSpTutorialStep2Binding spTutorialStep2;

  /**
   * The constructor stores references without any checks.
   */
  public FragmentCropOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull RecyclerView cropOptionsList,
      @NonNull ConstraintLayout cropOptionsProgress,
      @NonNull LayoutCropOptionsToolbarBinding cropOptionsToolbar,
      @NonNull LayoutCropSpTutorialStep1Binding spTutorialStep1,
      @NonNull LayoutCropSpTutorialStep2Binding spTutorialStep2) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.cropOptionsList = cropOptionsList;
    this.cropOptionsProgress = cropOptionsProgress;
    this.cropOptionsToolbar = cropOptionsToolbar;
    this.spTutorialStep1 = spTutorialStep1;
    this.spTutorialStep2 = spTutorialStep2;
  }

  /**
   * Declared as View although the root is a ConstraintLayout, so a cast is needed for
   * ConstraintLayout APIs.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
