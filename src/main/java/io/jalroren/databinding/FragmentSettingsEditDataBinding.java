/*
 * Binds the fragment_settings_edit_data layout, where settingsEditDataContent and
 * settingsEditDataToolbar are included layouts wrapped in their own binding classes, alongside
 * directly found containers, a scroll view, a CoordinatorLayout and a button. Obtain it from
 * inflate, which inflates and delegates to bind, or from bind on an existing root. bind resolves
 * eight references in order and throws on the first absent id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentSettingsEditDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; views inside the included content are reached only through this object.
   */
  @NonNull
  public final LayoutSettingsEditDataContentBinding settingsEditDataContent;

  @NonNull
  public final ConstraintLayout settingsEditDataContentContainer;

  @NonNull
  public final ScrollView settingsEditDataContentScroll;

  @NonNull
  public final CoordinatorLayout settingsEditDataSnackBarAnchor;

  @NonNull
  public final LayoutSettingsEditDataToolbarBinding settingsEditDataToolbar;

  @NonNull
  public final ConstraintLayout settingsEditDataToolbarContainer;

  @NonNull
  public final MaterialButton settingsEditDataUpdateBtn2;

  /**
   * Carries a different name prefix from the other fields but is looked up and stored the same
   * way; it is the last id bind checks.
   */
  @NonNull
  public final ConstraintLayout settingsUpdateDataProgressBar;

  /**
   * The root plus three more ConstraintLayout parameters accept each other's arguments without a
   * compile error, so keep the declared order.
   */
  public FragmentSettingsEditDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingsEditDataContentBinding settingsEditDataContent,
      @NonNull ConstraintLayout settingsEditDataContentContainer,
      @NonNull ScrollView settingsEditDataContentScroll,
      @NonNull CoordinatorLayout settingsEditDataSnackBarAnchor,
      @NonNull LayoutSettingsEditDataToolbarBinding settingsEditDataToolbar,
      @NonNull ConstraintLayout settingsEditDataToolbarContainer,
      @NonNull MaterialButton settingsEditDataUpdateBtn2,
      @NonNull ConstraintLayout settingsUpdateDataProgressBar) {
    this.rootView = rootView;
    this.settingsEditDataContent = settingsEditDataContent;
    this.settingsEditDataContentContainer = settingsEditDataContentContainer;
    this.settingsEditDataContentScroll = settingsEditDataContentScroll;
    this.settingsEditDataSnackBarAnchor = settingsEditDataSnackBarAnchor;
    this.settingsEditDataToolbar = settingsEditDataToolbar;
    this.settingsEditDataToolbarContainer = settingsEditDataToolbarContainer;
    this.settingsEditDataUpdateBtn2 = settingsEditDataUpdateBtn2;
    this.settingsUpdateDataProgressBar = settingsUpdateDataProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attachment is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_settings_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is resolved and bound first, so errors inside it surface before any
      // other id in this method is looked up.
      id = R.id.settingsEditDataContent;
      View settingsEditDataContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataContent == null) {
        break missingId;
      }
      // An exception from the nested bind propagates directly, and the remaining seven lookups do
      // not run.
      LayoutSettingsEditDataContentBinding binding_settingsEditDataContent =
          LayoutSettingsEditDataContentBinding.bind(settingsEditDataContent);

      id = R.id.settingsEditDataContentContainer;
      ConstraintLayout settingsEditDataContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataContentContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataContentScroll;
      ScrollView settingsEditDataContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataContentScroll == null) {
        break missingId;
      }

      id = R.id.settingsEditDataSnackBarAnchor;
      CoordinatorLayout settingsEditDataSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.settingsEditDataToolbar;
      // Looked up as plain View and passed to the toolbar binding; no cast is made here.
      View settingsEditDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataToolbar == null) {
        break missingId;
      }
      LayoutSettingsEditDataToolbarBinding binding_settingsEditDataToolbar =
          LayoutSettingsEditDataToolbarBinding.bind(settingsEditDataToolbar);

      id = R.id.settingsEditDataToolbarContainer;
      ConstraintLayout settingsEditDataToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataToolbarContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataUpdateBtn2;
      MaterialButton settingsEditDataUpdateBtn2 =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataUpdateBtn2 == null) {
        break missingId;
      }

      id = R.id.settingsUpdateDataProgressBar;
      // If only this view is missing, seven lookups pass and id is left at
      // R.id.settingsUpdateDataProgressBar when the block breaks.
      ConstraintLayout settingsUpdateDataProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateDataProgressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all eight references exist.
      return new FragmentSettingsEditDataBinding((ConstraintLayout) rootView,
          binding_settingsEditDataContent, settingsEditDataContentContainer,
          settingsEditDataContentScroll, settingsEditDataSnackBarAnchor,
          binding_settingsEditDataToolbar, settingsEditDataToolbarContainer,
          settingsEditDataUpdateBtn2, settingsUpdateDataProgressBar);
    }
    // Uses the id of the lookup that broke out to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
