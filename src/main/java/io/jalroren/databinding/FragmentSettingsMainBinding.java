package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the main settings page. The items come from a RecyclerView list, and logout is a
 * separate button.
 */
public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton logOutButton;

  /**
   * Setting rows are supplied by an adapter on this list, not declared as fields here.
   */
  @NonNull
  public final RecyclerView settingItemsList;

  @NonNull
  public final ConstraintLayout settingsMainProgressBar;

  @NonNull
  public final LayoutSettingsMainToolbarBinding settingsMainToolbar;

  /**
   * Takes the root, the button, the list, the overlay and the toolbar binding, in the same order
   * as the fields.
   */
  public FragmentSettingsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton logOutButton, @NonNull RecyclerView settingItemsList,
      @NonNull ConstraintLayout settingsMainProgressBar,
      @NonNull LayoutSettingsMainToolbarBinding settingsMainToolbar) {
    this.rootView = rootView;
    this.logOutButton = logOutButton;
    this.settingItemsList = settingItemsList;
    this.settingsMainProgressBar = settingsMainProgressBar;
    this.settingsMainToolbar = settingsMainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
