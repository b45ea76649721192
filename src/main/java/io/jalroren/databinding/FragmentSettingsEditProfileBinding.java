/*
 * Binds the fragment_settings_edit_profile layout. The included settingsEditProfileContent and
 * settingsEditProfileToolbar layouts are wrapped in their own binding classes, and the remaining
 * six references are views found directly beneath the root. Both inflate overloads end in bind,
 * which resolves all eight in a fixed order and throws on the first id it cannot find. A binding
 * is never returned with a reference missing.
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

public final class FragmentSettingsEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included content's own views are reached only through this nested binding.
   */
  @NonNull
  public final LayoutSettingsEditProfileContentBinding settingsEditProfileContent;

  @NonNull
  public final ConstraintLayout settingsEditProfileContentContainer;

  @NonNull
  public final ScrollView settingsEditProfileContentScroll;

  @NonNull
  public final CoordinatorLayout settingsEditProfileSnackBarAnchor;

  @NonNull
  public final LayoutSettingsEditProfileToolbarBinding settingsEditProfileToolbar;

  @NonNull
  public final ConstraintLayout settingsEditProfileToolbarContainer;

  @NonNull
  public final MaterialButton settingsEditProfileUpdateBtn2;

  /**
   * A ConstraintLayout despite its name, and the last view bind checks.
   */
  @NonNull
  public final ConstraintLayout settingsUpdateProfileProgressBar;

  /**
   * The root and three other parameters are ConstraintLayouts, so a swapped argument among them
   * still compiles; keep the declared order.
   */
  public FragmentSettingsEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingsEditProfileContentBinding settingsEditProfileContent,
      @NonNull ConstraintLayout settingsEditProfileContentContainer,
      @NonNull ScrollView settingsEditProfileContentScroll,
      @NonNull CoordinatorLayout settingsEditProfileSnackBarAnchor,
      @NonNull LayoutSettingsEditProfileToolbarBinding settingsEditProfileToolbar,
      @NonNull ConstraintLayout settingsEditProfileToolbarContainer,
      @NonNull MaterialButton settingsEditProfileUpdateBtn2,
      @NonNull ConstraintLayout settingsUpdateProfileProgressBar) {
    this.rootView = rootView;
    this.settingsEditProfileContent = settingsEditProfileContent;
    this.settingsEditProfileContentContainer = settingsEditProfileContentContainer;
    this.settingsEditProfileContentScroll = settingsEditProfileContentScroll;
    this.settingsEditProfileSnackBarAnchor = settingsEditProfileSnackBarAnchor;
    this.settingsEditProfileToolbar = settingsEditProfileToolbar;
    this.settingsEditProfileToolbarContainer = settingsEditProfileToolbarContainer;
    this.settingsEditProfileUpdateBtn2 = settingsEditProfileUpdateBtn2;
    this.settingsUpdateProfileProgressBar = settingsUpdateProfileProgressBar;
  }

  /**
   * Narrowed to ConstraintLayout as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is bound before anything else, so a failure inside it is raised before
      // any of this screen's own ids are checked.
      id = R.id.settingsEditProfileContent;
      View settingsEditProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileContent == null) {
        break missingId;
      }
      // Runs the nested bind right away; its exception leaves this method and skips the other
      // seven lookups.
      LayoutSettingsEditProfileContentBinding binding_settingsEditProfileContent =
          LayoutSettingsEditProfileContentBinding.bind(settingsEditProfileContent);

      id = R.id.settingsEditProfileContentContainer;
      ConstraintLayout settingsEditProfileContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileContentContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileContentScroll;
      ScrollView settingsEditProfileContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileContentScroll == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileSnackBarAnchor;
      CoordinatorLayout settingsEditProfileSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileToolbar;
      // Found as plain View with no cast, then handed to the toolbar binding's bind.
      View settingsEditProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileToolbar == null) {
        break missingId;
      }
      LayoutSettingsEditProfileToolbarBinding binding_settingsEditProfileToolbar =
          LayoutSettingsEditProfileToolbarBinding.bind(settingsEditProfileToolbar);

      id = R.id.settingsEditProfileToolbarContainer;
      ConstraintLayout settingsEditProfileToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileToolbarContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUpdateBtn2;
      // Cast to MaterialButton; a plain Button with this id would raise ClassCastException.
      MaterialButton settingsEditProfileUpdateBtn2 =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUpdateBtn2 == null) {
        break missingId;
      }

      id = R.id.settingsUpdateProfileProgressBar;
      // If only this view is absent, seven lookups pass, id stays at
      // R.id.settingsUpdateProfileProgressBar, and the exception names it.
      ConstraintLayout settingsUpdateProfileProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateProfileProgressBar == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of the raw views found for them.
      return new FragmentSettingsEditProfileBinding((ConstraintLayout) rootView,
          binding_settingsEditProfileContent, settingsEditProfileContentContainer,
          settingsEditProfileContentScroll, settingsEditProfileSnackBarAnchor,
          binding_settingsEditProfileToolbar, settingsEditProfileToolbarContainer,
          settingsEditProfileUpdateBtn2, settingsUpdateProfileProgressBar);
    }
    // Reached only on a break; the id of that lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
