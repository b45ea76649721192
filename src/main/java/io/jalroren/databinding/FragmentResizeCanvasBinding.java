package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the resize-canvas screen. The constructor parameter order differs from the field
 * order, so callers must pass arguments by type and name, not by field position.
 */
public final class FragmentResizeCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is a separate view from rootView and belongs to this screen's layout.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final RecyclerView resizeCanvasOptionList;

  @NonNull
  public final MaterialTextView resizeCanvasOptionTitle;

  @NonNull
  public final ConstraintLayout resizeCanvasProgress;

  @NonNull
  public final ImageView topControl;

  /**
   * topControl comes first here, then rootView. Swapping two ConstraintLayout arguments still
   * compiles but binds the wrong views.
   */
  public FragmentResizeCanvasBinding(@NonNull ImageView topControl,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot,
      @NonNull ConstraintLayout resizeCanvasProgress,
      @NonNull RecyclerView resizeCanvasOptionList,
      @NonNull MaterialTextView resizeCanvasOptionTitle) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.resizeCanvasOptionList = resizeCanvasOptionList;
    this.resizeCanvasOptionTitle = resizeCanvasOptionTitle;
    this.resizeCanvasProgress = resizeCanvasProgress;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
