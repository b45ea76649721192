package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Edit collection screen.
 */
@SuppressWarnings("all")
public final class FragmentEditCollectionBinding implements ViewBinding {
  /**
   * Keeps separate containers for toolbar, scrolling content and bottom content, each paired with
   * a nested binding for that region's inner views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LayoutEditCollectionContentBinding editCollectionContent;

  @NonNull
  public final ConstraintLayout editCollectionContentContainer;

  /**
   * The scroll view wraps the content region, while the toolbar and bottom containers are separate
   * fields.
   */
  @NonNull
  public final ScrollView editCollectionContentScroll;

  @NonNull
  public final LayoutEditCollectionBottomBinding editCollectionMainBottomContent;

  @NonNull
  public final ConstraintLayout editCollectionProgressBar;

  /**
   * Edit collection toolbar layout binder
   */
  @NonNull
  public final LayoutEditCollectionToolbarBinding editCollectionToolbar;

  @NonNull
  public final ConstraintLayout editCollectionToolbarContainer;

  /**
   * Several arguments share the ConstraintLayout type, so argument order alone decides which
   * container each field holds.
   */
  public FragmentEditCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull LayoutEditCollectionContentBinding editCollectionContent,
      @NonNull ConstraintLayout editCollectionContentContainer,
      @NonNull ScrollView editCollectionContentScroll,
      @NonNull LayoutEditCollectionBottomBinding editCollectionMainBottomContent,
      @NonNull ConstraintLayout editCollectionProgressBar,
      @NonNull LayoutEditCollectionToolbarBinding editCollectionToolbar,
      @NonNull ConstraintLayout editCollectionToolbarContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.editCollectionContent = editCollectionContent;
    this.editCollectionContentContainer = editCollectionContentContainer;
    this.editCollectionContentScroll = editCollectionContentScroll;
    this.editCollectionMainBottomContent = editCollectionMainBottomContent;
    this.editCollectionProgressBar = editCollectionProgressBar;
    this.editCollectionToolbar = editCollectionToolbar;
    this.editCollectionToolbarContainer = editCollectionToolbarContainer;
  }

  /**
   * Returns the concrete ConstraintLayout, so no cast is needed for layout calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
