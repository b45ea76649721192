package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the about settings page. Only the two text items and their dividers are exposed,
 * plus the toolbar binding.
 */
public final class FragmentSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstItemDivider;

  @NonNull
  public final View secondItemDivider;

  /**
   * This is a nested binding, so toolbar views are reached through it.
   */
  @NonNull
  public final LayoutSettingsAboutToolbarBinding settingsAboutToolbar;

  @NonNull
  public final TextView settingsPrivacy;

  @NonNull
  public final TextView settingsTerms;

  public FragmentSettingsAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstItemDivider, @NonNull View secondItemDivider,
      @NonNull LayoutSettingsAboutToolbarBinding settingsAboutToolbar,
      @NonNull TextView settingsPrivacy, @NonNull TextView settingsTerms) {
    this.rootView = rootView;
    this.firstItemDivider = firstItemDivider;
    this.secondItemDivider = secondItemDivider;
    this.settingsAboutToolbar = settingsAboutToolbar;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsTerms = settingsTerms;
  }

  /**
   * The return type is narrowed to ConstraintLayout, which the ViewBinding contract allows because
   * it is a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
