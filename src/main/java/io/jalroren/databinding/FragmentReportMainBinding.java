/*
 * Binds the fragment_report_main layout's reports list, its loading container and its included
 * toolbar. The toolbar becomes a LayoutReportMainToolbarBinding through that class's bind. inflate
 * builds the tree, and bind checks the three children in order, throwing a NullPointerException
 * that names the first missing id.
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

import io.jalroren.R;

public final class FragmentReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportsList;

  /**
   * A ConstraintLayout container rather than a ProgressBar, so callers toggle it as a view group.
   */
  @NonNull
  public final ConstraintLayout reportsProgressBar;

  @NonNull
  public final LayoutReportMainToolbarBinding reportsToolbar;

  public FragmentReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reportsList, @NonNull ConstraintLayout reportsProgressBar,
      @NonNull LayoutReportMainToolbarBinding reportsToolbar) {
    this.rootView = rootView;
    this.reportsList = reportsList;
    this.reportsProgressBar = reportsProgressBar;
    this.reportsToolbar = reportsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually when asked; this requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportsList;
      RecyclerView reportsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportsList == null) {
        break missingId;
      }

      id = R.id.reportsProgressBar;
      ConstraintLayout reportsProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportsProgressBar == null) {
        break missingId;
      }

      id = R.id.reportsToolbar;
      View reportsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolbar == null) {
        break missingId;
      }
      // Runs last, so by then the list and the container are known to be present. A child missing
      // inside the toolbar throws from the nested bind with that binding's own message.
      LayoutReportMainToolbarBinding binding_reportsToolbar =
          LayoutReportMainToolbarBinding.bind(reportsToolbar);

      return new FragmentReportMainBinding((ConstraintLayout) rootView, reportsList,
          reportsProgressBar, binding_reportsToolbar);
    }
    // For example, with reportsProgressBar missing, id is R.id.reportsProgressBar, and the toolbar
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
