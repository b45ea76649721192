package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a settings row with a description and a divider typed as a plain View.
 */
public final class ItemSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView settingsItemDescription;

  /**
   * itemDivider accepts any View subtype.
   */
  public ItemSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull TextView settingsItemDescription) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.settingsItemDescription = settingsItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
