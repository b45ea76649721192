package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.jalroren.customViews.SilentSwitch;

/**
 * Binding for chat privacy settings. There are three option rows, each with a message and a
 * SilentSwitch, separated by three dividers.
 */
public final class FragmentSettingsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatAnyoneOptionMessage;

  /**
   * SilentSwitch is a project class. Its behavior on programmatic changes comes from that class,
   * not from this binding.
   */
  @NonNull
  public final SilentSwitch chatAnyoneOptionSwitch;

  @NonNull
  public final View firstItemDivider;

  @NonNull
  public final View secondItemDivider;

  @NonNull
  public final TextView settingsChatNoOneOptionMessage;

  @NonNull
  public final SilentSwitch settingsChatNoOneOptionSwitch;

  /**
   * Field names use both "settingsChat" and "settingsChats" prefixes. Callers must match each name
   * exactly.
   */
  @NonNull
  public final TextView settingsChatsFollowOptionMessage;

  @NonNull
  public final SilentSwitch settingsChatsFollowOptionSwitch;

  @NonNull
  public final ConstraintLayout settingsChatsProgressBar;

  @NonNull
  public final CoordinatorLayout settingsChatsSnackBarAnchor;

  @NonNull
  public final LayoutSettingsChatToolbarBinding settingsChatsToolbar;

  /**
   * This is the single button for these settings. It is separate from the switches, which only
   * change what it will submit.
   */
  @NonNull
  public final MaterialButton settingsChatsUpdateBtn;

  @NonNull
  public final View thirdItemDivider;

  /**
   * Several parameters share types (TextView, SilentSwitch, View). A misordered call still
   * compiles and cross-wires the options.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
