/*
 * Binds the fragment_settings_main layout: logOutButton, the settingItemsList RecyclerView, the
 * settingsMainProgressBar container and an included toolbar wrapped in its own binding. Both
 * inflate overloads inflate and defer to bind, which resolves these four references in a fixed
 * order and throws if any is missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton logOutButton;

  @NonNull
  public final RecyclerView settingItemsList;

  @NonNull
  public final ConstraintLayout settingsMainProgressBar;

  @NonNull
  public final LayoutSettingsMainToolbarBinding settingsMainToolbar;

  /**
   * Assigns the arguments as given; only bind guarantees that none of them is null.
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

  /**
   * Covariant override returning ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logOutButton;
      // Cast to MaterialButton; another view class with this id raises ClassCastException.
      MaterialButton logOutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.settingItemsList;
      RecyclerView settingItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingItemsList == null) {
        break missingId;
      }

      id = R.id.settingsMainProgressBar;
      ConstraintLayout settingsMainProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProgressBar == null) {
        break missingId;
      }

      id = R.id.settingsMainToolbar;
      // The toolbar is checked last, and its nested bind can still throw after the three other
      // lookups passed.
      View settingsMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainToolbar == null) {
        break missingId;
      }
      LayoutSettingsMainToolbarBinding binding_settingsMainToolbar =
          LayoutSettingsMainToolbarBinding.bind(settingsMainToolbar);

      // The root cast to ConstraintLayout happens here, after all children exist.
      return new FragmentSettingsMainBinding((ConstraintLayout) rootView, logOutButton,
          settingItemsList, settingsMainProgressBar, binding_settingsMainToolbar);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
