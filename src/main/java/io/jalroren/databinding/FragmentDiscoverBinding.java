/*
 * Gives typed access to the views of the fragment_discover layout, including a search field, a
 * results list and two included layouts kept as binding objects. inflate builds the tree from the
 * layout resource and hands its root to bind; bind can also wrap an existing tree. bind resolves
 * the ids in a fixed order. It either throws a NullPointerException naming the first id it could
 * not find, or returns an instance in which no field is null.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it as a plain View, though bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton discoverBackButton;

  @NonNull
  public final ImageButton discoverClearSearchButton;

  @NonNull
  public final ConstraintLayout discoverNoResultsContainer;

  /**
   * This is the binding of an included layout, not a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutNoSearchBinding discoverNoSearch;

  @NonNull
  public final LayoutNoSearchMatchesBinding discoverNoSearchMatches;

  @NonNull
  public final RecyclerView discoverOutfitsList;

  @NonNull
  public final ConstraintLayout discoverProgressBar;

  @NonNull
  public final TextInputEditText discoverSearchInput;

  @NonNull
  public final TextInputLayout discoverSearchInputCntainer;

  /**
   * Parameter order differs from field order: the two buttons come before rootView, and the two
   * nested bindings come last. The call at the end of bind follows this order, so reordering
   * either side must be matched on the other.
   */
  public FragmentDiscoverBinding(@NonNull ImageButton discoverBackButton,
      @NonNull ImageButton discoverClearSearchButton, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discoverNoResultsContainer,
      @NonNull ConstraintLayout discoverProgressBar,
      @NonNull RecyclerView discoverOutfitsList,
      @NonNull TextInputEditText discoverSearchInput,
      @NonNull TextInputLayout discoverSearchInputCntainer,
      @NonNull LayoutNoSearchBinding discoverNoSearch,
      @NonNull LayoutNoSearchMatchesBinding discoverNoSearchMatches) {
    this.rootView = rootView;
    this.discoverBackButton = discoverBackButton;
    this.discoverClearSearchButton = discoverClearSearchButton;
    this.discoverNoResultsContainer = discoverNoResultsContainer;
    this.discoverNoSearch = discoverNoSearch;
    this.discoverNoSearchMatches = discoverNoSearchMatches;
    this.discoverOutfitsList = discoverOutfitsList;
    this.discoverProgressBar = discoverProgressBar;
    this.discoverSearchInput = discoverSearchInput;
    this.discoverSearchInputCntainer = discoverSearchInputCntainer;
  }

  /**
   * Declared to return View, so callers needing ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind expects.
    // Attaching, when asked, is done with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, where id still names the view that was
    // not found.
    missingId: {
      id = R.id.discoverBackButton;
      ImageButton discoverBackButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverBackButton == null) {
        break missingId;
      }

      id = R.id.discoverClearSearchButton;
      ImageButton discoverClearSearchButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverClearSearchButton == null) {
        break missingId;
      }

      id = R.id.discoverNoResultsContainer;
      ConstraintLayout discoverNoResultsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverNoResultsContainer == null) {
        break missingId;
      }

      id = R.id.discoverNoSearch;
      // Kept as a plain View because it is only passed to LayoutNoSearchBinding.bind, whose result
      // is what gets stored.
      View discoverNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (discoverNoSearch == null) {
        break missingId;
      }
      LayoutNoSearchBinding binding_discoverNoSearch = LayoutNoSearchBinding.bind(discoverNoSearch);

      id = R.id.discoverNoSearchMatches;
      View discoverNoSearchMatches = ViewBindings.findChildViewById(rootView, id);
      if (discoverNoSearchMatches == null) {
        break missingId;
      }
      LayoutNoSearchMatchesBinding binding_discoverNoSearchMatches =
          LayoutNoSearchMatchesBinding.bind(discoverNoSearchMatches);

      id = R.id.discoverOutfitsList;
      RecyclerView discoverOutfitsList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOutfitsList == null) {
        break missingId;
      }

      id = R.id.discoverProgressBar;
      ConstraintLayout discoverProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverProgressBar == null) {
        break missingId;
      }

      id = R.id.discoverSearchInput;
      TextInputEditText discoverSearchInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (discoverSearchInput == null) {
        break missingId;
      }

      id = R.id.discoverSearchInputCntainer;
      TextInputLayout discoverSearchInputCntainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverSearchInputCntainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException.
      return new FragmentDiscoverBinding(discoverBackButton, discoverClearSearchButton,
          (ConstraintLayout) rootView, discoverNoResultsContainer, discoverProgressBar,
          discoverOutfitsList, discoverSearchInput, discoverSearchInputCntainer,
          binding_discoverNoSearch, binding_discoverNoSearchMatches);
    }
    // Example: with discoverProgressBar absent and every earlier view present, the message names
    // discoverProgressBar's resource. A later missing view is not reported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
