/*
 * Binds the fragment_settings_about layout: two divider views, two TextViews and an included
 * toolbar built through its own binding class. bind looks them up in order and throws on the first
 * absent id, so every returned object has all five references set.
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

public final class FragmentSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View: the layout only needs a view with this id, of any class.
   */
  @NonNull
  public final View firstItemDivider;

  @NonNull
  public final View secondItemDivider;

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
   * Covariant override returning the ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_about, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstItemDivider;
      // No cast, so any view class with this id passes.
      View firstItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDivider == null) {
        break missingId;
      }

      id = R.id.secondItemDivider;
      View secondItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondItemDivider == null) {
        break missingId;
      }

      id = R.id.settingsAboutToolbar;
      // Looked up as View. LayoutSettingsAboutToolbarBinding.bind then runs on it, and an
      // exception from that nested call leaves the two TextViews unchecked.
      View settingsAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutToolbar == null) {
        break missingId;
      }
      LayoutSettingsAboutToolbarBinding binding_settingsAboutToolbar =
          LayoutSettingsAboutToolbarBinding.bind(settingsAboutToolbar);

      id = R.id.settingsPrivacy;
      TextView settingsPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsTerms;
      TextView settingsTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTerms == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found; a root of another class throws
      // ClassCastException here.
      return new FragmentSettingsAboutBinding((ConstraintLayout) rootView, firstItemDivider,
          secondItemDivider, binding_settingsAboutToolbar, settingsPrivacy, settingsTerms);
    }
    // Turns the id of the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
