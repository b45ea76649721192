package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the edit-profile page. It mirrors the edit-data binding field for field, with
 * Profile in place of Data.
 */
public final class FragmentSettingsEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Profile inputs are reached through this nested binding.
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
   * This prefix is "settingsUpdateProfile", not "settingsEditProfile". Keep it when referencing
   * the field.
   */
  @NonNull
  public final ConstraintLayout settingsUpdateProfileProgressBar;

  /**
   * Like the edit-data constructor, several ConstraintLayout parameters here are interchangeable
   * by type. A wrong order compiles silently.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
