package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.jalroren.customViews.canvas.views.CanvasBackView;
import io.jalroren.customViews.canvas.views.CanvasView;

/**
 * Holds the views of the canvas screen. Seven fields are nested bindings, one per toolbar, and
 * each of those has its own root and views.
 */
public final class FragmentCanvasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addItemFab;

  @NonNull
  public final Guideline bottomCanvasGuideline;

  @NonNull
  public final ConstraintLayout bottomOptionsContainer;

  @NonNull
  public final Guideline bottomToolbarsEndGuideline;

  @NonNull
  public final CanvasView canvas;

  @NonNull
  public final CanvasBackView canvasBack;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final CardView canvasContainer;

  @NonNull
  public final LinearProgressIndicator canvasProgress;

  @NonNull
  public final ConstraintLayout canvasRoot;

  @NonNull
  public final AppBarLayout canvasToolbar;

  @NonNull
  public final ImageView emptyCanvasImg;

  /**
   * The toolbar bindings are separate objects, so a view inside one is reached through that
   * binding, not through this class.
   */
  @NonNull
  public final LayoutEmptyCanvasToolbarBinding emptyCanvasToolbar;

  @NonNull
  public final LayoutFinishedCanvasToolbarBinding finishedCanvasToolbar;

  @NonNull
  public final LayoutCanvasMainBottomToolbarBinding imageSelectedCanvasBottomToolbar;

  @NonNull
  public final LayoutCanvasInactiveBottomToolbarBinding inactiveCanvasBottomToolbar;

  @NonNull
  public final LayoutCanvasMoreMenuToolbarBinding moreMenuCanvasToolbar;

  @NonNull
  public final LayoutCanvasToolbarBinding regularCanvasToolbar;

  @NonNull
  public final LayoutCanvasTextBottomToolbarBinding textSelectedCanvasBottomToolbar;

  /**
   * Twenty arguments, stored in the order given with no checks. Several share a type, such as the
   * two Guidelines or the two ImageViews, so a swap of those arguments compiles and binds the
   * wrong view.
   */
  public FragmentCanvasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton addItemFab, @NonNull Guideline bottomCanvasGuideline,
      @NonNull ConstraintLayout bottomOptionsContainer,
      @NonNull Guideline bottomToolbarsEndGuideline, @NonNull CanvasView canvas,
      @NonNull CanvasBackView canvasBack, @NonNull ImageView canvasBackground,
      @NonNull CardView canvasContainer, @NonNull LinearProgressIndicator canvasProgress,
      @NonNull ConstraintLayout canvasRoot, @NonNull AppBarLayout canvasToolbar,
      @NonNull ImageView emptyCanvasImg,
      @NonNull LayoutEmptyCanvasToolbarBinding emptyCanvasToolbar,
      @NonNull LayoutFinishedCanvasToolbarBinding finishedCanvasToolbar,
      @NonNull LayoutCanvasMainBottomToolbarBinding imageSelectedCanvasBottomToolbar,
      @NonNull LayoutCanvasInactiveBottomToolbarBinding inactiveCanvasBottomToolbar,
      @NonNull LayoutCanvasMoreMenuToolbarBinding moreMenuCanvasToolbar,
      @NonNull LayoutCanvasToolbarBinding regularCanvasToolbar,
      @NonNull LayoutCanvasTextBottomToolbarBinding textSelectedCanvasBottomToolbar) {
    this.rootView = rootView;
    this.addItemFab = addItemFab;
    this.bottomCanvasGuideline = bottomCanvasGuideline;
    this.bottomOptionsContainer = bottomOptionsContainer;
    this.bottomToolbarsEndGuideline = bottomToolbarsEndGuideline;
    this.canvas = canvas;
    this.canvasBack = canvasBack;
    this.canvasBackground = canvasBackground;
    this.canvasContainer = canvasContainer;
    this.canvasProgress = canvasProgress;
    this.canvasRoot = canvasRoot;
    this.canvasToolbar = canvasToolbar;
    this.emptyCanvasImg = emptyCanvasImg;
    this.emptyCanvasToolbar = emptyCanvasToolbar;
    this.finishedCanvasToolbar = finishedCanvasToolbar;
    this.imageSelectedCanvasBottomToolbar = imageSelectedCanvasBottomToolbar;
    this.inactiveCanvasBottomToolbar = inactiveCanvasBottomToolbar;
    this.moreMenuCanvasToolbar = moreMenuCanvasToolbar;
    this.regularCanvasToolbar = regularCanvasToolbar;
    this.textSelectedCanvasBottomToolbar = textSelectedCanvasBottomToolbar;
  }

  /**
   * The root field is a CoordinatorLayout, but this returns it as a plain View, so callers must
   * cast to use layout methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
