package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the help page. Four text items are separated by dividers, which follow the naming
 * first, second, third and four.
 */
public final class FragmentSettingsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstItemDivider;

  /**
   * The name is "fourItemDivider", not "fourth". Use it as written.
   */
  @NonNull
  public final View fourItemDivider;

  @NonNull
  public final View secondItemDivider;

  @NonNull
  public final TextView settingsContactTo;

  @NonNull
  public final TextView settingsForum;

  @NonNull
  public final TextView settingsHelpCenter;

  @NonNull
  public final ConstraintLayout settingsHelpProgressBar;

  @NonNull
  public final LayoutSettingsHelpToolbarBinding settingsHelpToolbar;

  @NonNull
  public final TextView settingsSubscribe;

  @NonNull
  public final View thirdItemDivider;

  /**
   * Divider parameters are ordered first, four, second, then third at the end, which differs from
   * their visual sequence.
   */
  public FragmentSettingsHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstItemDivider, @NonNull View fourItemDivider,
      @NonNull View secondItemDivider, @NonNull TextView settingsContactTo,
      @NonNull TextView settingsForum, @NonNull TextView settingsHelpCenter,
      @NonNull ConstraintLayout settingsHelpProgressBar,
      @NonNull LayoutSettingsHelpToolbarBinding settingsHelpToolbar,
      @NonNull TextView settingsSubscribe, @NonNull View thirdItemDivider) {
    this.rootView = rootView;
    this.firstItemDivider = firstItemDivider;
    this.fourItemDivider = fourItemDivider;
    this.secondItemDivider = secondItemDivider;
    this.settingsContactTo = settingsContactTo;
    this.settingsForum = settingsForum;
    this.settingsHelpCenter = settingsHelpCenter;
    this.settingsHelpProgressBar = settingsHelpProgressBar;
    this.settingsHelpToolbar = settingsHelpToolbar;
    this.settingsSubscribe = settingsSubscribe;
    this.thirdItemDivider = thirdItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
