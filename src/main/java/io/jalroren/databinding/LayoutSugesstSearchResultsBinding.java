/*
 * Binds layout_sugesst_search_results to one RecyclerView inside a ConstraintLayout root. bind
 * finds the list by id and builds the binding, or throws NullPointerException naming the id when
 * the list is absent. inflate builds the tree and then delegates to bind.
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

public final class LayoutSugesstSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestSearchList;

  public LayoutSugesstSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestSearchList) {
    this.rootView = rootView;
    this.suggestSearchList = suggestSearchList;
  }

  /**
   * Declared to return ConstraintLayout instead of View, which the override allows. Callers
   * therefore get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSugesstSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestSearchList;
      // Assigned without an explicit cast, so the call's return type is inferred from the
      // RecyclerView target. A view of another class under this id still fails at runtime.
      RecyclerView suggestSearchList = ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchList == null) {
        break missingId;
      }

      // The cast of rootView happens only after the list was found.
      return new LayoutSugesstSearchResultsBinding((ConstraintLayout) rootView, suggestSearchList);
    }
    // Reports the full resource name of suggestSearchList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSugesstSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugesstSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sugesst_search_results, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
