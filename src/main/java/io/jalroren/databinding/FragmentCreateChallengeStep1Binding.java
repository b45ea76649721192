/*
 * Binds R.layout.fragment_create_challenge_step_1 to typed fields under a ConstraintLayout root.
 * inflate builds the layout and passes the root to bind. bind finds eight children by id, turns
 * the three included layouts into their own binding objects, and then calls the constructor. The
 * create toolbar and the edit toolbar are both required; bind fills both fields and does not
 * choose between them.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentCreateChallengeStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapper binding of the included content layout, whose inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutCreateChallengeStep1ContentBinding createChallengeStep1Content;

  @NonNull
  public final ConstraintLayout createChallengeStep1ContentContainer;

  @NonNull
  public final ScrollView createChallengeStep1ContentScroll;

  @NonNull
  public final MaterialButton createChallengeStep1MainNextBtn;

  @NonNull
  public final ConstraintLayout createChallengeStep1ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep1ToolbarBinding createChallengeStep1Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep1ToolbarContainer;

  /**
   * Its type differs from createChallengeStep1Toolbar's, so the compiler stops the two toolbars
   * from being passed in each other's place.
   */
  @NonNull
  public final LayoutEditChallengeStep1ToolbarBinding editChallengeStep1Toolbar;

  /**
   * Assigns fields without checking, relying on bind having found every view first.
   */
  public FragmentCreateChallengeStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep1ContentBinding createChallengeStep1Content,
      @NonNull ConstraintLayout createChallengeStep1ContentContainer,
      @NonNull ScrollView createChallengeStep1ContentScroll,
      @NonNull MaterialButton createChallengeStep1MainNextBtn,
      @NonNull ConstraintLayout createChallengeStep1ProgressBar,
      @NonNull LayoutCreateChallengeStep1ToolbarBinding createChallengeStep1Toolbar,
      @NonNull ConstraintLayout createChallengeStep1ToolbarContainer,
      @NonNull LayoutEditChallengeStep1ToolbarBinding editChallengeStep1Toolbar) {
    this.rootView = rootView;
    this.createChallengeStep1Content = createChallengeStep1Content;
    this.createChallengeStep1ContentContainer = createChallengeStep1ContentContainer;
    this.createChallengeStep1ContentScroll = createChallengeStep1ContentScroll;
    this.createChallengeStep1MainNextBtn = createChallengeStep1MainNextBtn;
    this.createChallengeStep1ProgressBar = createChallengeStep1ProgressBar;
    this.createChallengeStep1Toolbar = createChallengeStep1Toolbar;
    this.createChallengeStep1ToolbarContainer = createChallengeStep1ToolbarContainer;
    this.editChallengeStep1Toolbar = editChallengeStep1Toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate returns the inflated root itself because attachToRoot is false. Adding it to parent
   * happens only on request, and then parent must not be null.
   */
  @NonNull
  public static FragmentCreateChallengeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_challenge_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so only the first absent view is reported. A view found under
   * the right id but of another class fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentCreateChallengeStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createChallengeStep1Content;
      // Fetched as a View, because only the wrapper built from it by
      // LayoutCreateChallengeStep1ContentBinding.bind is kept.
      View createChallengeStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1Content == null) {
        break missingId;
      }
      LayoutCreateChallengeStep1ContentBinding binding_createChallengeStep1Content =
          LayoutCreateChallengeStep1ContentBinding.bind(createChallengeStep1Content);

      id = R.id.createChallengeStep1ContentContainer;
      ConstraintLayout createChallengeStep1ContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1ContentContainer == null) {
        break missingId;
      }

      id = R.id.createChallengeStep1ContentScroll;
      // The view under this id must be a ScrollView or a subclass of it, or the cast throws.
      ScrollView createChallengeStep1ContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1ContentScroll == null) {
        break missingId;
      }

      id = R.id.createChallengeStep1MainNextBtn;
      MaterialButton createChallengeStep1MainNextBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1MainNextBtn == null) {
        break missingId;
      }

      id = R.id.createChallengeStep1ProgressBar;
      ConstraintLayout createChallengeStep1ProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1ProgressBar == null) {
        break missingId;
      }

      id = R.id.createChallengeStep1Toolbar;
      View createChallengeStep1Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1Toolbar == null) {
        break missingId;
      }
      LayoutCreateChallengeStep1ToolbarBinding binding_createChallengeStep1Toolbar =
          LayoutCreateChallengeStep1ToolbarBinding.bind(createChallengeStep1Toolbar);

      id = R.id.createChallengeStep1ToolbarContainer;
      ConstraintLayout createChallengeStep1ToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep1ToolbarContainer == null) {
        break missingId;
      }

      id = R.id.editChallengeStep1Toolbar;
      // The edit toolbar is required just like the create toolbar, so a layout that has only one
      // of them makes bind throw.
      View editChallengeStep1Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeStep1Toolbar == null) {
        break missingId;
      }
      LayoutEditChallengeStep1ToolbarBinding binding_editChallengeStep1Toolbar =
          LayoutEditChallengeStep1ToolbarBinding.bind(editChallengeStep1Toolbar);

      // Argument order must follow the constructor. The three ConstraintLayouts (content
      // container, progress bar, toolbar container) share a type and would compile if swapped.
      return new FragmentCreateChallengeStep1Binding((ConstraintLayout) rootView,
          binding_createChallengeStep1Content, createChallengeStep1ContentContainer,
          createChallengeStep1ContentScroll, createChallengeStep1MainNextBtn,
          createChallengeStep1ProgressBar, binding_createChallengeStep1Toolbar,
          createChallengeStep1ToolbarContainer, binding_editChallengeStep1Toolbar);
    }
    // Example: if editChallengeStep1Toolbar is absent, the seven earlier lookups succeed, id stays
    // R.id.editChallengeStep1Toolbar, and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
