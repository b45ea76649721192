/*
 * Inflates or wraps the item_report layout and holds its root with two required children, a plain
 * divider View and a title TextView. The three-argument inflate and the no-parent overload go
 * through bind. The two-argument inflate carries out the same two lookups itself and never
 * attaches to parent. Each path throws a NullPointerException naming the first missing ID, or
 * returns a new holder.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import io.jalroren.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup result needs no cast and any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View reportDivider;

  @NonNull
  public final TextView titleReport;

  public ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull View reportDivider,
      @NonNull TextView titleReport) {
    this.rootView = rootView;
    this.reportDivider = reportDivider;
    this.titleReport = titleReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent, if given, only shapes layout parameters; this overload never adds the view to
    // it.
    View rootView = inflater.inflate(R.layout.item_report, parent, false);
    // Each required child is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.reportDivider;
      // No cast here, unlike the title lookup below.
      View reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      id = R.id.titleReport;
      TextView titleReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, reportDivider, titleReport);
    }
    // id holds whichever of the two IDs was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands bind the item root; attachment, if requested, follows.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    // parent is dereferenced only on this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportDivider;
      View reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      id = R.id.titleReport;
      TextView titleReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemReportBinding((ConstraintLayout) rootView, reportDivider, titleReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
