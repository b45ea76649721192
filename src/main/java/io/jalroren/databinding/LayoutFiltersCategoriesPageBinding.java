/*
 * Holds the apply button and the categories list of a filters page. Either inflate overload
 * inflates the page and hands its root to bind. bind finds the FloatingActionButton and then the
 * RecyclerView, and throws NullPointerException with the resource name of the first id it cannot
 * find.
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

/**
 * This layout is created to display RecyclerView to choose different categories.
 */
public final class LayoutFiltersCategoriesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyCategories;

  /**
   * Stored as found; bind does not attach an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView categoriesFiltersList;

  /**
   * The parameter types all differ, so a misordered call does not compile.
   */
  public LayoutFiltersCategoriesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyCategories,
      @NonNull RecyclerView categoriesFiltersList) {
    this.rootView = rootView;
    this.applyCategories = applyCategories;
    this.categoriesFiltersList = categoriesFiltersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersCategoriesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersCategoriesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here.
    View root = inflater.inflate(R.layout.layout_filters_categories_page, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersCategoriesPageBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.applyCategories;
      // Null passes the cast and is caught below; a view with this id that is not a
      // FloatingActionButton throws ClassCastException.
      FloatingActionButton applyCategories =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (applyCategories == null) {
        break missingId;
      }

      id = R.id.categoriesFiltersList;
      RecyclerView categoriesFiltersList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesFiltersList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout.
      return new LayoutFiltersCategoriesPageBinding((ConstraintLayout) rootView, applyCategories,
          categoriesFiltersList);
    }
    // Example: with the button present but the list absent, id is R.id.categoriesFiltersList and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
