package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the change-password page. The form lives in a nested content binding inside a scroll
 * view, and the update button sits outside that binding.
 */
public final class FragmentSettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Form fields belong to this nested binding, not to this class. Reach them through it.
   */
  @NonNull
  public final LayoutSettingsChangePasswordContentBinding settingsChangePasswordContent;

  @NonNull
  public final ConstraintLayout settingsChangePasswordContentContainer;

  /**
   * This scroll view wraps the content so the form can scroll.
   */
  @NonNull
  public final ScrollView settingsChangePasswordContentScroll;

  @NonNull
  public final ConstraintLayout settingsChangePasswordProgressBar;

  @NonNull
  public final CoordinatorLayout settingsChangePasswordSnackBarAnchor;

  /**
   * The toolbar binding sits inside the toolbar container declared below. Hiding that container
   * hides the toolbar too.
   */
  @NonNull
  public final LayoutSettingsChangePasswordToolbarBinding settingsChangePasswordToolbar;

  @NonNull
  public final ConstraintLayout settingsChangePasswordToolbarContainer;

  /**
   * The update button is a direct field of this class, outside the scrolling content binding.
   */
  @NonNull
  public final MaterialButton settingsChangePasswordUpdateBtn2;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
