package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blocked-users settings page. The empty-list views are grouped so they can be
 * toggled together.
 */
public final class FragmentSettingsBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field starts with an uppercase letter, unlike the others. References to it must match
   * that exact case.
   */
  @NonNull
  public final TextView BlockedUsersDescription;

  /**
   * A ConstraintLayout Group changes the visibility of all views it references at once. Setting
   * visibility on those views one by one can be undone by the group.
   */
  @NonNull
  public final Group emptyUsersListGroup;

  @NonNull
  public final TextView settingsBlockedUsersInstructions;

  @NonNull
  public final RecyclerView settingsBlockedUsersList;

  @NonNull
  public final ConstraintLayout settingsBlockedUsersProgressBar;

  /**
   * Snackbars are anchored to this coordinator, separate from the root layout.
   */
  @NonNull
  public final CoordinatorLayout settingsBlockedUsersSnackBarAnchor;

  @NonNull
  public final LayoutSettingsBlockedUsersToolbarBinding settingsBlockedUsersToolbar;

  public FragmentSettingsBlockedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BlockedUsersDescription, @NonNull Group emptyUsersListGroup,
      @NonNull TextView settingsBlockedUsersInstructions,
      @NonNull RecyclerView settingsBlockedUsersList,
      @NonNull ConstraintLayout settingsBlockedUsersProgressBar,
      @NonNull CoordinatorLayout settingsBlockedUsersSnackBarAnchor,
      @NonNull LayoutSettingsBlockedUsersToolbarBinding settingsBlockedUsersToolbar) {
    this.rootView = rootView;
    this.BlockedUsersDescription = BlockedUsersDescription;
    this.emptyUsersListGroup = emptyUsersListGroup;
    this.settingsBlockedUsersInstructions = settingsBlockedUsersInstructions;
    this.settingsBlockedUsersList = settingsBlockedUsersList;
    this.settingsBlockedUsersProgressBar = settingsBlockedUsersProgressBar;
    this.settingsBlockedUsersSnackBarAnchor = settingsBlockedUsersSnackBarAnchor;
    this.settingsBlockedUsersToolbar = settingsBlockedUsersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
