package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the discover search screen; fields are final and fixed for the life of this object.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton discoverBackButton;

  @NonNull
  public final ImageButton discoverClearSearchButton;

  @NonNull
  public final ConstraintLayout discoverNoResultsContainer;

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
   * The parameter order differs from the field order, with the two buttons coming before rootView,
   * so positional callers must follow this signature and not the field list.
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
   * Declared as View rather than ConstraintLayout, so callers needing layout-specific methods must
   * cast the result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
