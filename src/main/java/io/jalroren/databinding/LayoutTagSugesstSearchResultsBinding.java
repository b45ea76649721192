/*
 * Binds layout_tag_sugesst_search_results to one RecyclerView under a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind finds the list by id, or throws
 * NullPointerException naming that id if the list is missing.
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

public final class LayoutTagSugesstSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestSearchList;

  public LayoutTagSugesstSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestSearchList) {
    this.rootView = rootView;
    this.suggestSearchList = suggestSearchList;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout-specific members on the
   * root directly.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagSugesstSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagSugesstSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_tag_sugesst_search_results, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true. The root is added before bind can
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagSugesstSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestSearchList;
      // The explicit cast means any view other than a RecyclerView under this id raises
      // ClassCastException rather than the missing-view error.
      RecyclerView suggestSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchList == null) {
        break missingId;
      }

      // Built only when the list exists. The root cast runs here, after the lookup.
      return new LayoutTagSugesstSearchResultsBinding((ConstraintLayout) rootView,
          suggestSearchList);
    }
    // The exception message ends with the full resource name of suggestSearchList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
