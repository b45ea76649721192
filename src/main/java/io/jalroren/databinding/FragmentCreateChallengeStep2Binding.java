/*
 * Binds R.layout.fragment_create_challenge_step_2 to five typed fields under a ConstraintLayout
 * root. Two of them are included layouts, content and toolbar, wrapped in their own bindings; the
 * other three are ConstraintLayouts. inflate builds the layout and calls bind, which finds each
 * child in turn and throws a NullPointerException naming the first one that is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentCreateChallengeStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included content layout's binding rather than its root view.
   */
  @NonNull
  public final LayoutCreateChallengeStep2ContentBinding createChallengeStep2Content;

  @NonNull
  public final ConstraintLayout createChallengeStep2ContentContainer;

  @NonNull
  public final ConstraintLayout createChallengeStep2ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep2ToolbarBinding createChallengeStep2Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep2ToolbarContainer;

  /**
   * Plain assignment with no checks; bind is the path that guarantees no argument is null.
   */
  public FragmentCreateChallengeStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep2ContentBinding createChallengeStep2Content,
      @NonNull ConstraintLayout createChallengeStep2ContentContainer,
      @NonNull ConstraintLayout createChallengeStep2ProgressBar,
      @NonNull LayoutCreateChallengeStep2ToolbarBinding createChallengeStep2Toolbar,
      @NonNull ConstraintLayout createChallengeStep2ToolbarContainer) {
    this.rootView = rootView;
    this.createChallengeStep2Content = createChallengeStep2Content;
    this.createChallengeStep2ContentContainer = createChallengeStep2ContentContainer;
    this.createChallengeStep2ProgressBar = createChallengeStep2ProgressBar;
    this.createChallengeStep2Toolbar = createChallengeStep2Toolbar;
    this.createChallengeStep2ToolbarContainer = createChallengeStep2ToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the new root. The root is attached by hand only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentCreateChallengeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_challenge_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the latest lookup, and every break leaves the labeled block with id unchanged, so
   * the throw names the view that failed.
   */
  @NonNull
  public static FragmentCreateChallengeStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createChallengeStep2Content;
      // Only the wrapper produced from this View is stored, so the View itself is not kept.
      View createChallengeStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2Content == null) {
        break missingId;
      }
      LayoutCreateChallengeStep2ContentBinding binding_createChallengeStep2Content =
          LayoutCreateChallengeStep2ContentBinding.bind(createChallengeStep2Content);

      id = R.id.createChallengeStep2ContentContainer;
      ConstraintLayout createChallengeStep2ContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2ContentContainer == null) {
        break missingId;
      }

      // The progress bar is a ConstraintLayout here, so a ProgressBar placed under this id would
      // fail the cast.
      id = R.id.createChallengeStep2ProgressBar;
      ConstraintLayout createChallengeStep2ProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2ProgressBar == null) {
        break missingId;
      }

      id = R.id.createChallengeStep2Toolbar;
      View createChallengeStep2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2Toolbar == null) {
        break missingId;
      }
      LayoutCreateChallengeStep2ToolbarBinding binding_createChallengeStep2Toolbar =
          LayoutCreateChallengeStep2ToolbarBinding.bind(createChallengeStep2Toolbar);

      id = R.id.createChallengeStep2ToolbarContainer;
      ConstraintLayout createChallengeStep2ToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2ToolbarContainer == null) {
        break missingId;
      }

      // The three ConstraintLayouts share a type, so only reading, not the compiler, checks their
      // argument order.
      return new FragmentCreateChallengeStep2Binding((ConstraintLayout) rootView,
          binding_createChallengeStep2Content, createChallengeStep2ContentContainer,
          createChallengeStep2ProgressBar, binding_createChallengeStep2Toolbar,
          createChallengeStep2ToolbarContainer);
    }
    // Example: if the toolbar container is absent, every earlier lookup succeeds, id equals
    // R.id.createChallengeStep2ToolbarContainer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
