package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the report list screen; the toolbar arrives already bound as a nested binding.
 */
public final class FragmentReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportsList;

  /**
   * Typed as a ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout reportsProgressBar;

  @NonNull
  public final LayoutReportMainToolbarBinding reportsToolbar;

  /**
   * Stores the arguments as they are, with no checks.
   */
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

}
