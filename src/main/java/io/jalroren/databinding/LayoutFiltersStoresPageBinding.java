/*
 * Binds a stores filter page made of an apply button and a store list. Both inflate overloads
 * create the layout and call bind. bind resolves applyStores and then storesList, and either
 * returns a holder or throws NullPointerException named after the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalroren.R;

public final class LayoutFiltersStoresPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyStores;

  /**
   * Stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView storesList;

  /**
   * The parameter types differ, so the compiler enforces argument order.
   */
  public LayoutFiltersStoresPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyStores, @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.applyStores = applyStores;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersStoresPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersStoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filters_stores_page, parent, false);
    // A non-null parent is required when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersStoresPageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path names the missing id.
    int id;
    missingId: {
      id = R.id.applyStores;
      // A view with this id of another type throws ClassCastException; only null reaches the
      // break.
      FloatingActionButton applyStores =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (applyStores == null) {
        break missingId;
      }

      id = R.id.storesList;
      RecyclerView storesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed.
      return new LayoutFiltersStoresPageBinding((ConstraintLayout) rootView, applyStores,
          storesList);
    }
    // Example: if storesList is absent, id is R.id.storesList here and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
