/*
 * Wraps a ConstraintLayout holding four Buttons and exposes each one through a final field.
 * Creation goes from inflate to bind, or straight to bind on an existing view. bind looks up
 * align, cancel, done and highlight in that order and fails fast with NullPointerException on the
 * first id not found.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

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
   * All four buttons share the Button type, so the compiler cannot catch arguments passed in the
   * wrong order; bind passes them in alphabetical order.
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

  @NonNull
  public static LayoutEditorTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.layout_editor_text_toolbar, parent, false);
    // true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorTextToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.editAlignBtn;
      // A view with this id that is not a Button causes ClassCastException, not the missing-id
      // exception.
      Button editAlignBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editAlignBtn == null) {
        break missingId;
      }

      id = R.id.editCancelBtn;
      Button editCancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editCancelBtn == null) {
        break missingId;
      }

      // Example: if editAlignBtn and editCancelBtn exist but editDoneBtn does not, the checks
      // break here and the message names editDoneBtn.
      id = R.id.editDoneBtn;
      Button editDoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editDoneBtn == null) {
        break missingId;
      }

      id = R.id.editHighLightBtn;
      Button editHighLightBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editHighLightBtn == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last and throws ClassCastException for any other
      // root type.
      return new LayoutEditorTextToolbarBinding((ConstraintLayout) rootView, editAlignBtn,
          editCancelBtn, editDoneBtn, editHighLightBtn);
    }
    // Resource name of the id left in id when the block was exited by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
