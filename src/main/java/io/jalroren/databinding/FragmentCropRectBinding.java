package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.jalroren.customViews.canvas.views.CanvasView;
import io.jalroren.flows.canvasFlow.cropRectPage.TranslucentForeground;

/**
 * Holds the view references for the rectangle crop layout, with CanvasView and the rect page
 * TranslucentForeground.
 */
public final class FragmentCropRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final CanvasView cropArea;

  @NonNull
  public final ConstraintLayout cropBgPreviewContainer;

  @NonNull
  public final MaterialButton cropRectActionButton;

  @NonNull
  public final ConstraintLayout cropRectContentContainer;

  @NonNull
  public final ConstraintLayout cropRectProgress;

  @NonNull
  public final LayoutCropRectToolbarBinding cropRectToolbar;

  /**
   * The field name is just "front". It is typed as TranslucentForeground from the crop rect page
   * package.
   */
  @NonNull
  public final TranslucentForeground front;

  /**
   * The constructor assigns fields only. Several arguments share the ConstraintLayout type, so
   * argument order matters and is not checked.
   */
  public FragmentCropRectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull ImageView canvasBackground,
      @NonNull CanvasView cropArea, @NonNull ConstraintLayout cropBgPreviewContainer,
      @NonNull MaterialButton cropRectActionButton,
      @NonNull ConstraintLayout cropRectContentContainer,
      @NonNull ConstraintLayout cropRectProgress,
      @NonNull LayoutCropRectToolbarBinding cropRectToolbar,
      @NonNull TranslucentForeground front) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.canvasBackground = canvasBackground;
    this.cropArea = cropArea;
    this.cropBgPreviewContainer = cropBgPreviewContainer;
    this.cropRectActionButton = cropRectActionButton;
    this.cropRectContentContainer = cropRectContentContainer;
    this.cropRectProgress = cropRectProgress;
    this.cropRectToolbar = cropRectToolbar;
    this.front = front;
  }

  /**
   * Declared as View even though the root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
