/*
 * Binds the fragment_settings_chat layout: three message TextViews and three SilentSwitch
 * controls, three divider Views, an update button, the settingsChatsProgressBar and
 * settingsChatsSnackBarAnchor containers, and an included toolbar wrapped in its own binding.
 * inflate produces the tree and hands it to bind, which checks thirteen ids in a fixed order and
 * throws on the first missing one. A returned binding therefore has all thirteen references in
 * place.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;
import io.jalroren.customViews.SilentSwitch;

public final class FragmentSettingsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatAnyoneOptionMessage;

  /**
   * Typed as SilentSwitch, so bind casts to that class, and a view of another class with this id
   * raises ClassCastException.
   */
  @NonNull
  public final SilentSwitch chatAnyoneOptionSwitch;

  /**
   * Dividers are plain Views; only a view with the id has to exist.
   */
  @NonNull
  public final View firstItemDivider;

  @NonNull
  public final View secondItemDivider;

  @NonNull
  public final TextView settingsChatNoOneOptionMessage;

  @NonNull
  public final SilentSwitch settingsChatNoOneOptionSwitch;

  @NonNull
  public final TextView settingsChatsFollowOptionMessage;

  @NonNull
  public final SilentSwitch settingsChatsFollowOptionSwitch;

  @NonNull
  public final ConstraintLayout settingsChatsProgressBar;

  @NonNull
  public final CoordinatorLayout settingsChatsSnackBarAnchor;

  /**
   * A nested binding built from the view found under settingsChatsToolbar; the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final LayoutSettingsChatToolbarBinding settingsChatsToolbar;

  @NonNull
  public final MaterialButton settingsChatsUpdateBtn;

  @NonNull
  public final View thirdItemDivider;

  /**
   * Three TextView and three SilentSwitch parameters alternate. Swapping two of the same type
   * compiles, so arguments must follow the declared order.
   */
  public FragmentSettingsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatAnyoneOptionMessage, @NonNull SilentSwitch chatAnyoneOptionSwitch,
      @NonNull View firstItemDivider, @NonNull View secondItemDivider,
      @NonNull TextView settingsChatNoOneOptionMessage,
      @NonNull SilentSwitch settingsChatNoOneOptionSwitch,
      @NonNull TextView settingsChatsFollowOptionMessage,
      @NonNull SilentSwitch settingsChatsFollowOptionSwitch,
      @NonNull ConstraintLayout settingsChatsProgressBar,
      @NonNull CoordinatorLayout settingsChatsSnackBarAnchor,
      @NonNull LayoutSettingsChatToolbarBinding settingsChatsToolbar,
      @NonNull MaterialButton settingsChatsUpdateBtn, @NonNull View thirdItemDivider) {
    this.rootView = rootView;
    this.chatAnyoneOptionMessage = chatAnyoneOptionMessage;
    this.chatAnyoneOptionSwitch = chatAnyoneOptionSwitch;
    this.firstItemDivider = firstItemDivider;
    this.secondItemDivider = secondItemDivider;
    this.settingsChatNoOneOptionMessage = settingsChatNoOneOptionMessage;
    this.settingsChatNoOneOptionSwitch = settingsChatNoOneOptionSwitch;
    this.settingsChatsFollowOptionMessage = settingsChatsFollowOptionMessage;
    this.settingsChatsFollowOptionSwitch = settingsChatsFollowOptionSwitch;
    this.settingsChatsProgressBar = settingsChatsProgressBar;
    this.settingsChatsSnackBarAnchor = settingsChatsSnackBarAnchor;
    this.settingsChatsToolbar = settingsChatsToolbar;
    this.settingsChatsUpdateBtn = settingsChatsUpdateBtn;
    this.thirdItemDivider = thirdItemDivider;
  }

  /**
   * Returns the root as ConstraintLayout, a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_chat, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below, which places dividers between the option views; with
      // several views missing, only the earliest here is reported. Example: if
      // settingsChatsUpdateBtn and thirdItemDivider are both absent, the first eleven lookups
      // pass, the break happens on the update button and the exception names it, and the divider
      // is never checked.
      id = R.id.chatAnyoneOptionMessage;
      TextView chatAnyoneOptionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatAnyoneOptionMessage == null) {
        break missingId;
      }

      id = R.id.chatAnyoneOptionSwitch;
      // Cast to SilentSwitch as soon as it is found, as are the other two switches.
      SilentSwitch chatAnyoneOptionSwitch =
          (SilentSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chatAnyoneOptionSwitch == null) {
        break missingId;
      }

      id = R.id.firstItemDivider;
      View firstItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDivider == null) {
        break missingId;
      }

      id = R.id.secondItemDivider;
      View secondItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondItemDivider == null) {
        break missingId;
      }

      id = R.id.settingsChatNoOneOptionMessage;
      TextView settingsChatNoOneOptionMessage =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatNoOneOptionMessage == null) {
        break missingId;
      }

      id = R.id.settingsChatNoOneOptionSwitch;
      SilentSwitch settingsChatNoOneOptionSwitch =
          (SilentSwitch) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatNoOneOptionSwitch == null) {
        break missingId;
      }

      id = R.id.settingsChatsFollowOptionMessage;
      TextView settingsChatsFollowOptionMessage =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsFollowOptionMessage == null) {
        break missingId;
      }

      id = R.id.settingsChatsFollowOptionSwitch;
      SilentSwitch settingsChatsFollowOptionSwitch =
          (SilentSwitch) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsFollowOptionSwitch == null) {
        break missingId;
      }

      id = R.id.settingsChatsProgressBar;
      ConstraintLayout settingsChatsProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsProgressBar == null) {
        break missingId;
      }

      id = R.id.settingsChatsSnackBarAnchor;
      CoordinatorLayout settingsChatsSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.settingsChatsToolbar;
      // Found as a plain View and passed to the toolbar binding's own bind, which may throw before
      // the update button and third divider are checked.
      View settingsChatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsToolbar == null) {
        break missingId;
      }
      LayoutSettingsChatToolbarBinding binding_settingsChatsToolbar =
          LayoutSettingsChatToolbarBinding.bind(settingsChatsToolbar);

      id = R.id.settingsChatsUpdateBtn;
      MaterialButton settingsChatsUpdateBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsChatsUpdateBtn == null) {
        break missingId;
      }

      id = R.id.thirdItemDivider;
      // Last lookup; reaching the constructor call means all thirteen ids resolved.
      View thirdItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemDivider == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, so any other root class fails after
      // every child lookup succeeded.
      return new FragmentSettingsChatBinding((ConstraintLayout) rootView, chatAnyoneOptionMessage,
          chatAnyoneOptionSwitch, firstItemDivider, secondItemDivider,
          settingsChatNoOneOptionMessage, settingsChatNoOneOptionSwitch,
          settingsChatsFollowOptionMessage, settingsChatsFollowOptionSwitch,
          settingsChatsProgressBar, settingsChatsSnackBarAnchor, binding_settingsChatsToolbar,
          settingsChatsUpdateBtn, thirdItemDivider);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
