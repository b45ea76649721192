package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the view references for the background crop layout. The fields are final and set once.
 */
public final class FragmentCropBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final MaterialButton cropBgActionButton;

  @NonNull
  public final ImageView cropBgPreview;

  @NonNull
  public final ConstraintLayout cropBgProgress;

  @NonNull
  public final LayoutCropBgToolbarBinding cropBgToolbar;

  /**
   * Stores the arguments unchecked. The caller supplies views from one inflated hierarchy.
   */
  public FragmentCropBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull MaterialButton cropBgActionButton,
      @NonNull ImageView cropBgPreview, @NonNull ConstraintLayout cropBgProgress,
      @NonNull LayoutCropBgToolbarBinding cropBgToolbar) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.cropBgActionButton = cropBgActionButton;
    this.cropBgPreview = cropBgPreview;
    this.cropBgProgress = cropBgProgress;
    this.cropBgToolbar = cropBgToolbar;
  }

  /**
   * Declared as View even though the stored root is a ConstraintLayout. Callers need a cast to use
   * layout-specific APIs.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
