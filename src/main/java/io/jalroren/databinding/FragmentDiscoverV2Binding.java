package io.jalroren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the second discover screen; it keeps the search input and suggestion panels as
 * nested bindings instead of flat views.
 */
@SuppressWarnings("all")
public final class FragmentDiscoverV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView discoverV2AppliedFiltersCount;

  @NonNull
  public final RecyclerView discoverV2ContentList;

  @NonNull
  public final MaterialTextView discoverV2FeaturedUserText;

  @NonNull
  public final Button discoverV2FilterButton;

  @NonNull
  public final MaterialTextView discoverV2NoMatchesMessage;

  @NonNull
  public final ConstraintLayout discoverV2ProgressBar;

  @NonNull
  public final TabLayout discoverV2Tabs;

  @NonNull
  public final ConstraintLayout discoverV2TopContainer;

  @NonNull
  public final MaterialTextView discoverV2TrySearchAgainMessage;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final Group noSearchResultsGroup;

  @NonNull
  public final View searchBg;

  /**
   * A nested binding, so its inner views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutSearchInputBinding searchContainer;

  @NonNull
  public final ImageView startUserDiscoverIcon;

  @NonNull
  public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

  /**
   * Sixteen parameters assigned positionally; several share a type, such as MaterialTextView and
   * ConstraintLayout, so swapped arguments still compile and show up only as the wrong view being
   * updated.
   */
  public FragmentDiscoverV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView discoverV2AppliedFiltersCount,
      @NonNull RecyclerView discoverV2ContentList,
      @NonNull MaterialTextView discoverV2FeaturedUserText, @NonNull Button discoverV2FilterButton,
      @NonNull MaterialTextView discoverV2NoMatchesMessage,
      @NonNull ConstraintLayout discoverV2ProgressBar, @NonNull TabLayout discoverV2Tabs,
      @NonNull ConstraintLayout discoverV2TopContainer,
      @NonNull MaterialTextView discoverV2TrySearchAgainMessage, @NonNull ImageView noResultsIcon,
      @NonNull Group noSearchResultsGroup, @NonNull View searchBg,
      @NonNull LayoutSearchInputBinding searchContainer, @NonNull ImageView startUserDiscoverIcon,
      @NonNull LayoutSugesstSearchResultsBinding suggestSearchResultsLayout) {
    this.rootView = rootView;
    this.discoverV2AppliedFiltersCount = discoverV2AppliedFiltersCount;
    this.discoverV2ContentList = discoverV2ContentList;
    this.discoverV2FeaturedUserText = discoverV2FeaturedUserText;
    this.discoverV2FilterButton = discoverV2FilterButton;
    this.discoverV2NoMatchesMessage = discoverV2NoMatchesMessage;
    this.discoverV2ProgressBar = discoverV2ProgressBar;
    this.discoverV2Tabs = discoverV2Tabs;
    this.discoverV2TopContainer = discoverV2TopContainer;
    this.discoverV2TrySearchAgainMessage = discoverV2TrySearchAgainMessage;
    this.noResultsIcon = noResultsIcon;
    this.noSearchResultsGroup = noSearchResultsGroup;
    this.searchBg = searchBg;
    this.searchContainer = searchContainer;
    this.startUserDiscoverIcon = startUserDiscoverIcon;
    this.suggestSearchResultsLayout = suggestSearchResultsLayout;
  }

  /**
   * Returns the concrete ConstraintLayout type so callers can use its API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
