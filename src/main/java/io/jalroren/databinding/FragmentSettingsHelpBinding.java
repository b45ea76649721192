/*
 * Binds the fragment_settings_help layout: four divider Views, four TextViews, the
 * settingsHelpProgressBar container and an included toolbar wrapped in its own binding class. bind
 * checks ten ids in a fixed order and returns only when all exist. inflate inflates the layout,
 * optionally attaches it and then calls bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentSettingsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstItemDivider;

  /**
   * Plain View like the other dividers; only its presence is checked.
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
   * Four View and four TextView parameters: any two of the same type can be swapped without a
   * compile error, so keep the declared order.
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

  /**
   * Returns the root as ConstraintLayout, a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_help, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is not the numbering of the dividers: fourItemDivider is checked second.
      // Example: if secondItemDivider and fourItemDivider are both missing, the break happens on
      // the second lookup and the message names fourItemDivider.
      id = R.id.firstItemDivider;
      View firstItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDivider == null) {
        break missingId;
      }

      id = R.id.fourItemDivider;
      View fourItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourItemDivider == null) {
        break missingId;
      }

      id = R.id.secondItemDivider;
      View secondItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondItemDivider == null) {
        break missingId;
      }

      id = R.id.settingsContactTo;
      // Cast to TextView; a view with this id that is not a TextView raises ClassCastException.
      TextView settingsContactTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsContactTo == null) {
        break missingId;
      }

      id = R.id.settingsForum;
      TextView settingsForum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsForum == null) {
        break missingId;
      }

      id = R.id.settingsHelpCenter;
      TextView settingsHelpCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpCenter == null) {
        break missingId;
      }

      id = R.id.settingsHelpProgressBar;
      ConstraintLayout settingsHelpProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpProgressBar == null) {
        break missingId;
      }

      id = R.id.settingsHelpToolbar;
      // Found as plain View and passed to the toolbar binding's own bind; an exception there
      // leaves settingsSubscribe and thirdItemDivider unchecked.
      View settingsHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpToolbar == null) {
        break missingId;
      }
      LayoutSettingsHelpToolbarBinding binding_settingsHelpToolbar =
          LayoutSettingsHelpToolbarBinding.bind(settingsHelpToolbar);

      id = R.id.settingsSubscribe;
      TextView settingsSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribe == null) {
        break missingId;
      }

      id = R.id.thirdItemDivider;
      View thirdItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children were found.
      return new FragmentSettingsHelpBinding((ConstraintLayout) rootView, firstItemDivider,
          fourItemDivider, secondItemDivider, settingsContactTo, settingsForum, settingsHelpCenter,
          settingsHelpProgressBar, binding_settingsHelpToolbar, settingsSubscribe,
          thirdItemDivider);
    }
    // Names the failed lookup by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
