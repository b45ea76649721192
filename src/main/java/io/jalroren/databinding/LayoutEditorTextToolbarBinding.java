package io.jalroren.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This layout represents a toolbar for connected [TextView] in terms of UI component.
 * Using this toolbar user is able to align text and add highlight to text.
 */
public final class LayoutEditorTextToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editAlignBtn;

  @NonNull
  public final Button editCancelBtn;

  @NonNull
  public final Button editDoneBtn;

  @NonNull
  public final Button editHighLightBtn;

  /**
   * All four buttons share one type, so a reordered call compiles but swaps their roles.
   */
  public LayoutEditorTextToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editAlignBtn, @NonNull Button editCancelBtn, @NonNull Button editDoneBtn,
      @NonNull Button editHighLightBtn) {
    this.rootView = rootView;
    this.editAlignBtn = editAlignBtn;
    this.editCancelBtn = editCancelBtn;
    this.editDoneBtn = editDoneBtn;
    this.editHighLightBtn = editHighLightBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
