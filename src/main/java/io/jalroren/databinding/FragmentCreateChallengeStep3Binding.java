/*
 * Binds R.layout.fragment_create_challenge_step_3 to typed fields under a ConstraintLayout root.
 * inflate builds the layout and hands its root to bind. bind finds seven children, wraps the
 * included content and toolbar layouts in their own binding classes, and constructs the instance
 * only when every child exists. Otherwise it throws a NullPointerException naming the first
 * missing id in lookup order.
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

public final class FragmentCreateChallengeStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included content layout's binding; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCreateChallengeStep3ContentBinding createChallengeStep3Content;

  @NonNull
  public final ConstraintLayout createChallengeStep3ContentContainer;

  @NonNull
  public final ScrollView createChallengeStep3ContentScroll;

  @NonNull
  public final ConstraintLayout createChallengeStep3ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep3ToolbarBinding createChallengeStep3Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep3ToolbarContainer;

  /**
   * Typed as MaterialButton, so the view under this id in the layout must be a MaterialButton or a
   * subclass of it.
   */
  @NonNull
  public final MaterialButton createChallengeStep3ViewChallengeBtn;

  /**
   * Assigns fields only; the non-null guarantee comes from bind, not from this constructor.
   */
  public FragmentCreateChallengeStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep3ContentBinding createChallengeStep3Content,
      @NonNull ConstraintLayout createChallengeStep3ContentContainer,
      @NonNull ScrollView createChallengeStep3ContentScroll,
      @NonNull ConstraintLayout createChallengeStep3ProgressBar,
      @NonNull LayoutCreateChallengeStep3ToolbarBinding createChallengeStep3Toolbar,
      @NonNull ConstraintLayout createChallengeStep3ToolbarContainer,
      @NonNull MaterialButton createChallengeStep3ViewChallengeBtn) {
    this.rootView = rootView;
    this.createChallengeStep3Content = createChallengeStep3Content;
    this.createChallengeStep3ContentContainer = createChallengeStep3ContentContainer;
    this.createChallengeStep3ContentScroll = createChallengeStep3ContentScroll;
    this.createChallengeStep3ProgressBar = createChallengeStep3ProgressBar;
    this.createChallengeStep3Toolbar = createChallengeStep3Toolbar;
    this.createChallengeStep3ToolbarContainer = createChallengeStep3ToolbarContainer;
    this.createChallengeStep3ViewChallengeBtn = createChallengeStep3ViewChallengeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the new root, which bind needs. parent, when given,
   * only supplies layout params until addView runs, and attaching with a null parent is not
   * allowed because addView is called on it.
   */
  @NonNull
  public static FragmentCreateChallengeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_challenge_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and each lookup sets id first, so a failure reports
   * exactly the view that was not found.
   */
  @NonNull
  public static FragmentCreateChallengeStep3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createChallengeStep3Content;
      // Found as a plain View, because only the binding built from it is stored.
      View createChallengeStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3Content == null) {
        break missingId;
      }
      LayoutCreateChallengeStep3ContentBinding binding_createChallengeStep3Content =
          LayoutCreateChallengeStep3ContentBinding.bind(createChallengeStep3Content);

      id = R.id.createChallengeStep3ContentContainer;
      ConstraintLayout createChallengeStep3ContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ContentContainer == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3ContentScroll;
      // A view under this id that is not a ScrollView would throw ClassCastException rather than
      // reach the null check.
      ScrollView createChallengeStep3ContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ContentScroll == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3ProgressBar;
      ConstraintLayout createChallengeStep3ProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ProgressBar == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3Toolbar;
      View createChallengeStep3Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3Toolbar == null) {
        break missingId;
      }
      LayoutCreateChallengeStep3ToolbarBinding binding_createChallengeStep3Toolbar =
          LayoutCreateChallengeStep3ToolbarBinding.bind(createChallengeStep3Toolbar);

      id = R.id.createChallengeStep3ToolbarContainer;
      ConstraintLayout createChallengeStep3ToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ToolbarContainer == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3ViewChallengeBtn;
      // Last lookup: getting past this check means all seven children exist.
      MaterialButton createChallengeStep3ViewChallengeBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ViewChallengeBtn == null) {
        break missingId;
      }

      // The three ConstraintLayouts share a type, so their positions here must match the
      // constructor by hand. The root cast throws if the layout's root is not a ConstraintLayout.
      return new FragmentCreateChallengeStep3Binding((ConstraintLayout) rootView,
          binding_createChallengeStep3Content, createChallengeStep3ContentContainer,
          createChallengeStep3ContentScroll, createChallengeStep3ProgressBar,
          binding_createChallengeStep3Toolbar, createChallengeStep3ToolbarContainer,
          createChallengeStep3ViewChallengeBtn);
    }
    // Example: if only the view-challenge button is absent, the six earlier lookups succeed, id is
    // R.id.createChallengeStep3ViewChallengeBtn, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
