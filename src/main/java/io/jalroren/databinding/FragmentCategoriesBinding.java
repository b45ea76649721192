/*
 * Inflates the fragment_categories layout and holds its views: seven buttons, two RecyclerViews,
 * two Guidelines, two divider Views, a NestedScrollView and two included sections kept as nested
 * bindings. inflate builds the tree and delegates to bind. bind checks each id in order, casts
 * plain views to their field types, and wraps the two included sections with their own binding
 * classes' bind. The first id that cannot be found stops the process with a NullPointerException
 * naming that id's resource.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout, but getRoot declares View, so callers needing ConstraintLayout
   * methods must cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCustomImgBtn;

  @NonNull
  public final Button allUploadsBtn;

  @NonNull
  public final Button backgroundsBtn;

  /**
   * Guidelines carry no content, yet bind still requires them. A layout without this id fails to
   * bind.
   */
  @NonNull
  public final Guideline categoriesEndGuideline;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final Guideline categoriesStartGuideline;

  @NonNull
  public final Button collectionsBtn;

  /**
   * Found by the app's own R.id.content, not android.R.id.content. A view carrying only the
   * platform id would not match.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * Kept as a plain View with no cast, so any widget type can carry this id.
   */
  @NonNull
  public final View featuredCategoriesBottomDivider;

  @NonNull
  public final RecyclerView featuredCategoriesList;

  @NonNull
  public final View featuredCategoriesTopDivider;

  @NonNull
  public final Button fontsBtn;

  @NonNull
  public final Button myUploadsBtn;

  /**
   * Holds a nested binding for the included search section. Its views are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final LayoutSearchInputBinding searchContainer;

  @NonNull
  public final Button stickersBtn;

  /**
   * The type name is spelled "Sugesst" and the field "suggest". Both are used exactly as they
   * stand.
   */
  @NonNull
  public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

  /**
   * Assigns every argument without checks. Passing views in the wrong order would silently bind
   * the wrong widgets.
   */
  public FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCustomImgBtn, @NonNull Button allUploadsBtn,
      @NonNull Button backgroundsBtn, @NonNull Guideline categoriesEndGuideline,
      @NonNull RecyclerView categoriesList, @NonNull Guideline categoriesStartGuideline,
      @NonNull Button collectionsBtn, @NonNull NestedScrollView content,
      @NonNull View featuredCategoriesBottomDivider,
      @NonNull RecyclerView featuredCategoriesList, @NonNull View featuredCategoriesTopDivider,
      @NonNull Button fontsBtn, @NonNull Button myUploadsBtn,
      @NonNull LayoutSearchInputBinding searchContainer, @NonNull Button stickersBtn,
      @NonNull LayoutSugesstSearchResultsBinding suggestSearchResultsLayout) {
    this.rootView = rootView;
    this.addCustomImgBtn = addCustomImgBtn;
    this.allUploadsBtn = allUploadsBtn;
    this.backgroundsBtn = backgroundsBtn;
    this.categoriesEndGuideline = categoriesEndGuideline;
    this.categoriesList = categoriesList;
    this.categoriesStartGuideline = categoriesStartGuideline;
    this.collectionsBtn = collectionsBtn;
    this.content = content;
    this.featuredCategoriesBottomDivider = featuredCategoriesBottomDivider;
    this.featuredCategoriesList = featuredCategoriesList;
    this.featuredCategoriesTopDivider = featuredCategoriesTopDivider;
    this.fontsBtn = fontsBtn;
    this.myUploadsBtn = myUploadsBtn;
    this.searchContainer = searchContainer;
    this.stickersBtn = stickersBtn;
    this.suggestSearchResultsLayout = suggestSearchResultsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried. The error path reads it after a break.
    int id;
    // Breaking out of this labeled block jumps to the throw. Completing it returns the finished
    // binding.
    missingId: {
      id = R.id.addCustomImgBtn;
      // The cast throws a ClassCastException if this id belongs to a view that is not a Button.
      Button addCustomImgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addCustomImgBtn == null) {
        break missingId;
      }

      id = R.id.allUploadsBtn;
      Button allUploadsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (allUploadsBtn == null) {
        break missingId;
      }

      id = R.id.backgroundsBtn;
      Button backgroundsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backgroundsBtn == null) {
        break missingId;
      }

      id = R.id.categoriesEndGuideline;
      Guideline categoriesEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (categoriesEndGuideline == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      RecyclerView categoriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categoriesStartGuideline;
      Guideline categoriesStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (categoriesStartGuideline == null) {
        break missingId;
      }

      id = R.id.collectionsBtn;
      Button collectionsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (collectionsBtn == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.featuredCategoriesBottomDivider;
      // No cast is applied, since the field is plain View. Only absence fails here.
      View featuredCategoriesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuredCategoriesBottomDivider == null) {
        break missingId;
      }

      id = R.id.featuredCategoriesList;
      RecyclerView featuredCategoriesList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featuredCategoriesList == null) {
        break missingId;
      }

      id = R.id.featuredCategoriesTopDivider;
      View featuredCategoriesTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuredCategoriesTopDivider == null) {
        break missingId;
      }

      id = R.id.fontsBtn;
      Button fontsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fontsBtn == null) {
        break missingId;
      }

      id = R.id.myUploadsBtn;
      Button myUploadsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (myUploadsBtn == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      // Found as a plain View and then wrapped below. The raw view itself is not stored.
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // Built before stickersBtn is checked. If this bind throws, the remaining ids are never
      // looked up.
      LayoutSearchInputBinding binding_searchContainer =
          LayoutSearchInputBinding.bind(searchContainer);

      id = R.id.stickersBtn;
      Button stickersBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stickersBtn == null) {
        break missingId;
      }

      id = R.id.suggestSearchResultsLayout;
      View suggestSearchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchResultsLayout == null) {
        break missingId;
      }
      // The found view is bound with LayoutSugesstSearchResultsBinding, and that result fills
      // suggestSearchResultsLayout.
      LayoutSugesstSearchResultsBinding binding_suggestSearchResultsLayout =
          LayoutSugesstSearchResultsBinding.bind(suggestSearchResultsLayout);

      // Reached only after all sixteen lookups succeed. The root must be a ConstraintLayout for
      // this cast.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, addCustomImgBtn,
          allUploadsBtn, backgroundsBtn, categoriesEndGuideline, categoriesList,
          categoriesStartGuideline, collectionsBtn, content, featuredCategoriesBottomDivider,
          featuredCategoriesList, featuredCategoriesTopDivider, fontsBtn, myUploadsBtn,
          binding_searchContainer, stickersBtn, binding_suggestSearchResultsLayout);
    }
    // Example: if content is missing, id is R.id.content and the message names that resource. The
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
