/*
 * Binds the fragment_report layout: a title, three description texts, an email input with its
 * TextInputLayout, an action button, a loading container, a scrolling content area and an included
 * toolbar. inflate creates the tree and passes it to bind. bind checks the outer children in order
 * and assembles the toolbar binding inline from its back icon and title. A missing outer child
 * throws a NullPointerException naming its id through the root's resources; a missing toolbar
 * child throws one naming the inner id through the toolbar's resources.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton reportActionButton;

  @NonNull
  public final MaterialTextView reportDescription;

  @NonNull
  public final MaterialTextView reportDescriptionPart2;

  @NonNull
  public final MaterialTextView reportDescriptionPart3;

  /**
   * reportEmailInput and reportEmailInputContainer are looked up separately below rootView; bind
   * does not check how they nest.
   */
  @NonNull
  public final TextInputEditText reportEmailInput;

  @NonNull
  public final TextInputLayout reportEmailInputContainer;

  @NonNull
  public final ConstraintLayout reportProgressBar;

  @NonNull
  public final MaterialTextView reportTitle;

  /**
   * Built in bind from the toolbar include root and its two checked children, not through a bind
   * method of its own.
   */
  @NonNull
  public final LayoutReportToolbarBinding reportToolbar;

  @NonNull
  public final ConstraintLayout settingsEditDataContentContainer;

  @NonNull
  public final ScrollView settingsEditDataContentScroll;

  /**
   * Stores references only; the argument order must match the final call in bind.
   */
  public FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton reportActionButton, @NonNull MaterialTextView reportDescription,
      @NonNull MaterialTextView reportDescriptionPart2,
      @NonNull MaterialTextView reportDescriptionPart3,
      @NonNull TextInputEditText reportEmailInput,
      @NonNull TextInputLayout reportEmailInputContainer,
      @NonNull ConstraintLayout reportProgressBar, @NonNull MaterialTextView reportTitle,
      @NonNull LayoutReportToolbarBinding reportToolbar,
      @NonNull ConstraintLayout settingsEditDataContentContainer,
      @NonNull ScrollView settingsEditDataContentScroll) {
    this.rootView = rootView;
    this.reportActionButton = reportActionButton;
    this.reportDescription = reportDescription;
    this.reportDescriptionPart2 = reportDescriptionPart2;
    this.reportDescriptionPart3 = reportDescriptionPart3;
    this.reportEmailInput = reportEmailInput;
    this.reportEmailInputContainer = reportEmailInputContainer;
    this.reportProgressBar = reportProgressBar;
    this.reportTitle = reportTitle;
    this.reportToolbar = reportToolbar;
    this.settingsEditDataContentContainer = settingsEditDataContentContainer;
    this.settingsEditDataContentScroll = settingsEditDataContentScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // id is reassigned before each outer lookup, so a break out of missingId reports the view that
    // just failed.
    int id;
    // Two nested labeled blocks: inner_fail covers the toolbar's children, and missingId covers
    // everything looked up on rootView. That includes the two lookups placed after the toolbar
    // inside inner_fail.
    missingId: {
      id = R.id.reportActionButton;
      MaterialButton reportActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reportActionButton == null) {
        break missingId;
      }

      id = R.id.reportDescription;
      MaterialTextView reportDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportDescription == null) {
        break missingId;
      }

      id = R.id.reportDescriptionPart2;
      MaterialTextView reportDescriptionPart2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportDescriptionPart2 == null) {
        break missingId;
      }

      id = R.id.reportDescriptionPart3;
      MaterialTextView reportDescriptionPart3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportDescriptionPart3 == null) {
        break missingId;
      }

      id = R.id.reportEmailInput;
      TextInputEditText reportEmailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportEmailInput == null) {
        break missingId;
      }

      id = R.id.reportEmailInputContainer;
      TextInputLayout reportEmailInputContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportEmailInputContainer == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      ConstraintLayout reportProgressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      MaterialTextView reportTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.reportToolbar;
      View reportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportToolbar == null) {
        break missingId;
      }

      // Kept separate from id so the message can name a toolbar child, resolved through
      // reportToolbar's resources.
      int id_innerID;
      inner_fail: {
        // Searched below reportToolbar, not rootView.
        id_innerID = R.id.reportBackIcon;
        ImageButton reportBackIcon = (ImageButton) ViewBindings.findChildViewById(reportToolbar, id_innerID);
        if (reportBackIcon == null) {
          break inner_fail;
        }

        id_innerID = R.id.reportToolbarTitle;
        TextView reportToolbarTitle = (TextView) ViewBindings.findChildViewById(reportToolbar, id_innerID);
        if (reportToolbarTitle == null) {
          break inner_fail;
        }

        // The toolbar root is cast to ConstraintLayout. Arguments follow
        // LayoutReportToolbarBinding's constructor: icon and title before the root.
        LayoutReportToolbarBinding binding_reportToolbar = new LayoutReportToolbarBinding(reportBackIcon, reportToolbarTitle, (ConstraintLayout) reportToolbar);

        // These lookups sit inside inner_fail but break to missingId, so a failure here is
        // reported through id, not id_innerID. For example, a missing scroll view gives id =
        // R.id.settingsEditDataContentScroll.
        id = R.id.settingsEditDataContentContainer;
        ConstraintLayout settingsEditDataContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (settingsEditDataContentContainer == null) {
          break missingId;
        }

        id = R.id.settingsEditDataContentScroll;
        ScrollView settingsEditDataContentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (settingsEditDataContentScroll == null) {
          break missingId;
        }

        return new FragmentReportBinding((ConstraintLayout) rootView, reportActionButton,
            reportDescription, reportDescriptionPart2, reportDescriptionPart3, reportEmailInput,
            reportEmailInputContainer, reportProgressBar, reportTitle, binding_reportToolbar,
            settingsEditDataContentContainer, settingsEditDataContentScroll);
      }
      // Reached only from a break out of inner_fail. For example, without reportToolbarTitle,
      // id_innerID is R.id.reportToolbarTitle.
      String missingInnerId = reportToolbar.getResources().getResourceName(id_innerID);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params, then added by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
