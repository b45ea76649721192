package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the edit-data settings page. It has the same structure as the change-password and
 * edit-profile bindings: nested content and toolbar bindings, a scroll view, a button outside the
 * content, an overlay and a snackbar anchor.
 */
public final class FragmentSettingsEditDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable fields live in this nested binding, not here.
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
   * This name uses "settingsUpdateData", not the "settingsEditData" prefix. Search for both when
   * tracing this screen.
   */
  @NonNull
  public final ConstraintLayout settingsUpdateDataProgressBar;

  /**
   * Four parameters are ConstraintLayouts. Their order decides which one becomes the progress
   * overlay.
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
}
