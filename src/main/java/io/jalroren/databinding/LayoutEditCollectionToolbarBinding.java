package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the toolbar views of the edit-collection screen.
 */
public final class LayoutEditCollectionToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is spelled "edi" here; callers must use it as written.
   */
  @NonNull
  public final ImageButton ediCollectionDeleteButton;

  @NonNull
  public final ImageButton editCollectionBackButton;

  @NonNull
  public final TextView editCollectionToolbarTitle;

  /**
   * The root comes last in this constructor, unlike most bindings in this package.
   */
  public LayoutEditCollectionToolbarBinding(@NonNull ImageButton ediCollectionDeleteButton,
      @NonNull ImageButton editCollectionBackButton,
      @NonNull TextView editCollectionToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ediCollectionDeleteButton = ediCollectionDeleteButton;
    this.editCollectionBackButton = editCollectionBackButton;
    this.editCollectionToolbarTitle = editCollectionToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
