/*
 * Maps the fragment_settings_blocked_users layout to seven typed references, one of them a nested
 * toolbar binding. inflate builds the tree, optionally adds it to a parent and then calls bind;
 * bind can also wrap a root inflated elsewhere. Lookups run in a fixed order, and the first absent
 * id ends bind with an exception, so a constructed binding never has an unset field.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentSettingsBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BlockedUsersDescription;

  /**
   * A ConstraintLayout Group references other views by id and applies its visibility to them. It
   * is found by id here like any child, so the layout must declare it.
   */
  @NonNull
  public final Group emptyUsersListGroup;

  @NonNull
  public final TextView settingsBlockedUsersInstructions;

  @NonNull
  public final RecyclerView settingsBlockedUsersList;

  @NonNull
  public final ConstraintLayout settingsBlockedUsersProgressBar;

  @NonNull
  public final CoordinatorLayout settingsBlockedUsersSnackBarAnchor;

  @NonNull
  public final LayoutSettingsBlockedUsersToolbarBinding settingsBlockedUsersToolbar;

  /**
   * The two TextView parameters could be swapped without a compile error, so arguments must follow
   * the declared order.
   */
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

  /**
   * Returns the ConstraintLayout type rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_blocked_users, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBlockedUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.BlockedUsersDescription;
      TextView BlockedUsersDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (BlockedUsersDescription == null) {
        break missingId;
      }

      id = R.id.emptyUsersListGroup;
      // Casting to Group means another view class carrying this id raises ClassCastException
      // instead of the missing-view message.
      Group emptyUsersListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyUsersListGroup == null) {
        break missingId;
      }

      id = R.id.settingsBlockedUsersInstructions;
      TextView settingsBlockedUsersInstructions =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedUsersInstructions == null) {
        break missingId;
      }

      id = R.id.settingsBlockedUsersList;
      RecyclerView settingsBlockedUsersList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedUsersList == null) {
        break missingId;
      }

      id = R.id.settingsBlockedUsersProgressBar;
      ConstraintLayout settingsBlockedUsersProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedUsersProgressBar == null) {
        break missingId;
      }

      id = R.id.settingsBlockedUsersSnackBarAnchor;
      CoordinatorLayout settingsBlockedUsersSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedUsersSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.settingsBlockedUsersToolbar;
      // The toolbar is looked up last among the children; its nested bind may still throw after
      // all the other lookups have passed.
      View settingsBlockedUsersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedUsersToolbar == null) {
        break missingId;
      }
      LayoutSettingsBlockedUsersToolbarBinding binding_settingsBlockedUsersToolbar =
          LayoutSettingsBlockedUsersToolbarBinding.bind(settingsBlockedUsersToolbar);

      // All seven references are now known to exist, and the root cast to ConstraintLayout is the
      // final check.
      return new FragmentSettingsBlockedUsersBinding((ConstraintLayout) rootView,
          BlockedUsersDescription, emptyUsersListGroup, settingsBlockedUsersInstructions,
          settingsBlockedUsersList, settingsBlockedUsersProgressBar,
          settingsBlockedUsersSnackBarAnchor, binding_settingsBlockedUsersToolbar);
    }
    // Reports the id of the lookup that broke out, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
