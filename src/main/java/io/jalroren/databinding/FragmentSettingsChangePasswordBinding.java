/*
 * Binds the fragment_settings_change_password layout. There, settingsChangePasswordContent and
 * settingsChangePasswordToolbar come from included layouts wrapped in their own binding classes,
 * next to directly found scroll, container, button and CoordinatorLayout views. Both inflate
 * overloads inflate and then call bind, which resolves eight references in a fixed order. Nested
 * binds run in the middle of that sequence, so their failures surface before later ids here are
 * checked. A returned instance always has every field set.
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

public final class FragmentSettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views inside the included content are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutSettingsChangePasswordContentBinding settingsChangePasswordContent;

  @NonNull
  public final ConstraintLayout settingsChangePasswordContentContainer;

  @NonNull
  public final ScrollView settingsChangePasswordContentScroll;

  @NonNull
  public final ConstraintLayout settingsChangePasswordProgressBar;

  @NonNull
  public final CoordinatorLayout settingsChangePasswordSnackBarAnchor;

  @NonNull
  public final LayoutSettingsChangePasswordToolbarBinding settingsChangePasswordToolbar;

  @NonNull
  public final ConstraintLayout settingsChangePasswordToolbarContainer;

  @NonNull
  public final MaterialButton settingsChangePasswordUpdateBtn2;

  /**
   * Three ConstraintLayout parameters follow the root and are interchangeable to the compiler, so
   * arguments must follow the declared order exactly.
   */
  public FragmentSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingsChangePasswordContentBinding settingsChangePasswordContent,
      @NonNull ConstraintLayout settingsChangePasswordContentContainer,
      @NonNull ScrollView settingsChangePasswordContentScroll,
      @NonNull ConstraintLayout settingsChangePasswordProgressBar,
      @NonNull CoordinatorLayout settingsChangePasswordSnackBarAnchor,
      @NonNull LayoutSettingsChangePasswordToolbarBinding settingsChangePasswordToolbar,
      @NonNull ConstraintLayout settingsChangePasswordToolbarContainer,
      @NonNull MaterialButton settingsChangePasswordUpdateBtn2) {
    this.rootView = rootView;
    this.settingsChangePasswordContent = settingsChangePasswordContent;
    this.settingsChangePasswordContentContainer = settingsChangePasswordContentContainer;
    this.settingsChangePasswordContentScroll = settingsChangePasswordContentScroll;
    this.settingsChangePasswordProgressBar = settingsChangePasswordProgressBar;
    this.settingsChangePasswordSnackBarAnchor = settingsChangePasswordSnackBarAnchor;
    this.settingsChangePasswordToolbar = settingsChangePasswordToolbar;
    this.settingsChangePasswordToolbarContainer = settingsChangePasswordToolbarContainer;
    this.settingsChangePasswordUpdateBtn2 = settingsChangePasswordUpdateBtn2;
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
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, but the view is added only by the branch below,
    // which needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_settings_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a lookup failure leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is resolved first, so a fault inside the included layout is reported before any of
      // the screen's own ids are checked.
      id = R.id.settingsChangePasswordContent;
      View settingsChangePasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordContent == null) {
        break missingId;
      }
      // The nested bind runs at once; an exception from it skips every later lookup in this
      // method.
      LayoutSettingsChangePasswordContentBinding binding_settingsChangePasswordContent =
          LayoutSettingsChangePasswordContentBinding.bind(settingsChangePasswordContent);

      id = R.id.settingsChangePasswordContentContainer;
      ConstraintLayout settingsChangePasswordContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordContentContainer == null) {
        break missingId;
      }

      id = R.id.settingsChangePasswordContentScroll;
      // Cast to ScrollView; a view of another class with this id raises ClassCastException.
      ScrollView settingsChangePasswordContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordContentScroll == null) {
        break missingId;
      }

      id = R.id.settingsChangePasswordProgressBar;
      ConstraintLayout settingsChangePasswordProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.settingsChangePasswordSnackBarAnchor;
      CoordinatorLayout settingsChangePasswordSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.settingsChangePasswordToolbar;
      View settingsChangePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordToolbar == null) {
        break missingId;
      }
      // Second nested binding; like the content one, it receives only the view found here, not the
      // whole root.
      LayoutSettingsChangePasswordToolbarBinding binding_settingsChangePasswordToolbar =
          LayoutSettingsChangePasswordToolbarBinding.bind(settingsChangePasswordToolbar);

      id = R.id.settingsChangePasswordToolbarContainer;
      ConstraintLayout settingsChangePasswordToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordToolbarContainer == null) {
        break missingId;
      }

      id = R.id.settingsChangePasswordUpdateBtn2;
      MaterialButton settingsChangePasswordUpdateBtn2 =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordUpdateBtn2 == null) {
        break missingId;
      }

      // Arguments are the nested binding objects plus the directly found views, in the order the
      // constructor declares.
      return new FragmentSettingsChangePasswordBinding((ConstraintLayout) rootView,
          binding_settingsChangePasswordContent, settingsChangePasswordContentContainer,
          settingsChangePasswordContentScroll, settingsChangePasswordProgressBar,
          settingsChangePasswordSnackBarAnchor, binding_settingsChangePasswordToolbar,
          settingsChangePasswordToolbarContainer, settingsChangePasswordUpdateBtn2);
    }
    // Converts the id of the failed lookup into its resource name. For example, a missing toolbar
    // container leaves id equal to R.id.settingsChangePasswordToolbarContainer, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
