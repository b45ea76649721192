/*
 * Binds the edit-data settings form: two guidelines, an update button, and four fields (country,
 * email, first name, last name). Each field is made of a label, a TextInputLayout container and an
 * input. inflate creates the layout and calls bind, which checks fifteen ids in declaration order.
 * bind constructs the binding only when every id resolves, and otherwise throws a
 * NullPointerException naming the first absent id. Fields, constructor parameters and lookups all
 * share one order here.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/** View binding for {@code @layout/layout_settings_edit_data_content}. */
public final class LayoutSettingsEditDataContentBinding implements ViewBinding {
  /**
   * getRoot returns it as a View; the cast in bind guarantees the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required just like the form views; a missing one makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Each field group is a container, an input and a label. The four groups have identical types,
   * so only their names tell them apart.
   */
  @NonNull
  public final TextInputLayout settingsEditDataCountryContainer;

  @NonNull
  public final TextInputEditText settingsEditDataCountryInput;

  @NonNull
  public final MaterialTextView settingsEditDataCountryLabel;

  @NonNull
  public final TextInputLayout settingsEditDataEmailContainer;

  @NonNull
  public final TextInputEditText settingsEditDataEmailInput;

  @NonNull
  public final MaterialTextView settingsEditDataEmailLabel;

  @NonNull
  public final TextInputLayout settingsEditDataFirstNameContainer;

  @NonNull
  public final TextInputEditText settingsEditDataFirstNameInput;

  @NonNull
  public final MaterialTextView settingsEditDataFirstNameLabel;

  @NonNull
  public final TextInputLayout settingsEditDataLastNameContainer;

  @NonNull
  public final TextInputEditText settingsEditDataLastNameInput;

  @NonNull
  public final MaterialTextView settingsEditDataLastNameLabel;

  @NonNull
  public final MaterialButton settingsEditDataUpdateBtn1;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameters follow field order. The four TextInputLayouts, four TextInputEditTexts and four
   * MaterialTextViews are interchangeable to the compiler. Passing, say, the email input where
   * settingsEditDataCountryInput is expected compiles and binds the wrong view.
   */
  public LayoutSettingsEditDataContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline,
      @NonNull TextInputLayout settingsEditDataCountryContainer,
      @NonNull TextInputEditText settingsEditDataCountryInput,
      @NonNull MaterialTextView settingsEditDataCountryLabel,
      @NonNull TextInputLayout settingsEditDataEmailContainer,
      @NonNull TextInputEditText settingsEditDataEmailInput,
      @NonNull MaterialTextView settingsEditDataEmailLabel,
      @NonNull TextInputLayout settingsEditDataFirstNameContainer,
      @NonNull TextInputEditText settingsEditDataFirstNameInput,
      @NonNull MaterialTextView settingsEditDataFirstNameLabel,
      @NonNull TextInputLayout settingsEditDataLastNameContainer,
      @NonNull TextInputEditText settingsEditDataLastNameInput,
      @NonNull MaterialTextView settingsEditDataLastNameLabel,
      @NonNull MaterialButton settingsEditDataUpdateBtn1, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.settingsEditDataCountryContainer = settingsEditDataCountryContainer;
    this.settingsEditDataCountryInput = settingsEditDataCountryInput;
    this.settingsEditDataCountryLabel = settingsEditDataCountryLabel;
    this.settingsEditDataEmailContainer = settingsEditDataEmailContainer;
    this.settingsEditDataEmailInput = settingsEditDataEmailInput;
    this.settingsEditDataEmailLabel = settingsEditDataEmailLabel;
    this.settingsEditDataFirstNameContainer = settingsEditDataFirstNameContainer;
    this.settingsEditDataFirstNameInput = settingsEditDataFirstNameInput;
    this.settingsEditDataFirstNameLabel = settingsEditDataFirstNameLabel;
    this.settingsEditDataLastNameContainer = settingsEditDataLastNameContainer;
    this.settingsEditDataLastNameInput = settingsEditDataLastNameInput;
    this.settingsEditDataLastNameLabel = settingsEditDataLastNameLabel;
    this.settingsEditDataUpdateBtn1 = settingsEditDataUpdateBtn1;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsEditDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsEditDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. addView below attaches the root when requested
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_edit_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsEditDataContentBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if settingsEditDataFirstNameLabel is absent, the nine earlier lookups pass and
    // id becomes its id. The break skips the five later lookups and the constructor, and the
    // exception names that label.
    missingId: {
      id = R.id.endGuideline;
      // A view with this id that is not a Guideline throws ClassCastException here instead of the
      // NullPointerException below.
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.settingsEditDataCountryContainer;
      TextInputLayout settingsEditDataCountryContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataCountryContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataCountryInput;
      // The input is found by its own id wherever it sits below the root, because
      // findChildViewById searches the root's descendants.
      TextInputEditText settingsEditDataCountryInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataCountryInput == null) {
        break missingId;
      }

      id = R.id.settingsEditDataCountryLabel;
      MaterialTextView settingsEditDataCountryLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataCountryLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditDataEmailContainer;
      TextInputLayout settingsEditDataEmailContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataEmailContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataEmailInput;
      TextInputEditText settingsEditDataEmailInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataEmailInput == null) {
        break missingId;
      }

      id = R.id.settingsEditDataEmailLabel;
      MaterialTextView settingsEditDataEmailLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataEmailLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditDataFirstNameContainer;
      TextInputLayout settingsEditDataFirstNameContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataFirstNameContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataFirstNameInput;
      TextInputEditText settingsEditDataFirstNameInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataFirstNameInput == null) {
        break missingId;
      }

      id = R.id.settingsEditDataFirstNameLabel;
      MaterialTextView settingsEditDataFirstNameLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditDataLastNameContainer;
      TextInputLayout settingsEditDataLastNameContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataLastNameContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditDataLastNameInput;
      TextInputEditText settingsEditDataLastNameInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataLastNameInput == null) {
        break missingId;
      }

      id = R.id.settingsEditDataLastNameLabel;
      MaterialTextView settingsEditDataLastNameLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataLastNameLabel == null) {
        break missingId;
      }

      // The update button is checked after all four field groups, so a missing field is reported
      // before a missing button.
      id = R.id.settingsEditDataUpdateBtn1;
      MaterialButton settingsEditDataUpdateBtn1 =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataUpdateBtn1 == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which is also the constructor's order.
      return new LayoutSettingsEditDataContentBinding((ConstraintLayout) rootView, endGuideline,
          settingsEditDataCountryContainer, settingsEditDataCountryInput,
          settingsEditDataCountryLabel, settingsEditDataEmailContainer, settingsEditDataEmailInput,
          settingsEditDataEmailLabel, settingsEditDataFirstNameContainer,
          settingsEditDataFirstNameInput, settingsEditDataFirstNameLabel,
          settingsEditDataLastNameContainer, settingsEditDataLastNameInput,
          settingsEditDataLastNameLabel, settingsEditDataUpdateBtn1, startGuideline);
    }
    // getResourceName throws Resources.NotFoundException for an id with no entry, and that
    // exception would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
