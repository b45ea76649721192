/*
 * Gives typed access to the views of the fragment_discover_v_2 layout, among them a content list,
 * tabs, a filter button, a group of no-results views and two included layouts held as binding
 * objects. inflate builds the tree without attaching it, adds it to a parent if asked, then hands
 * the root to bind. bind resolves fifteen ids in field order and stops at the first one that is
 * absent, throwing a NullPointerException with its resource name. Otherwise it returns an instance
 * with every field set.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

@SuppressWarnings("all")
public final class FragmentDiscoverV2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its ConstraintLayout type.
   */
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

  /**
   * Typed as ConstraintLayout rather than ProgressBar, so a visibility change on it applies to
   * everything inside it.
   */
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

  /**
   * A ConstraintLayout Group, which draws nothing itself and applies its visibility and elevation
   * to the views it references in the layout.
   */
  @NonNull
  public final Group noSearchResultsGroup;

  /**
   * Typed as plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View searchBg;

  /**
   * This is the binding of an included layout, not a view; bind builds it from the view under the
   * searchContainer id.
   */
  @NonNull
  public final LayoutSearchInputBinding searchContainer;

  @NonNull
  public final ImageView startUserDiscoverIcon;

  @NonNull
  public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

  /**
   * Takes the root and then every field in declaration order, which matches the argument order at
   * the end of bind.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is not added
    // anywhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. With true, inflate would return the parent instead of the new
    // root, and bind would then look up ids from the parent and cast it as the root.
    View root = inflater.inflate(R.layout.fragment_discover_v_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverV2Binding bind(@NonNull View rootView) {
    int id;
    // Acts as the jump target for failures: each failed lookup breaks here and skips the return.
    // Control then falls to the throw, with id naming the absent view.
    missingId: {
      id = R.id.discoverV2AppliedFiltersCount;
      MaterialTextView discoverV2AppliedFiltersCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2AppliedFiltersCount == null) {
        break missingId;
      }

      id = R.id.discoverV2ContentList;
      RecyclerView discoverV2ContentList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2ContentList == null) {
        break missingId;
      }

      id = R.id.discoverV2FeaturedUserText;
      MaterialTextView discoverV2FeaturedUserText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2FeaturedUserText == null) {
        break missingId;
      }

      id = R.id.discoverV2FilterButton;
      Button discoverV2FilterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2FilterButton == null) {
        break missingId;
      }

      id = R.id.discoverV2NoMatchesMessage;
      MaterialTextView discoverV2NoMatchesMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2NoMatchesMessage == null) {
        break missingId;
      }

      id = R.id.discoverV2ProgressBar;
      ConstraintLayout discoverV2ProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2ProgressBar == null) {
        break missingId;
      }

      id = R.id.discoverV2Tabs;
      TabLayout discoverV2Tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2Tabs == null) {
        break missingId;
      }

      id = R.id.discoverV2TopContainer;
      ConstraintLayout discoverV2TopContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2TopContainer == null) {
        break missingId;
      }

      id = R.id.discoverV2TrySearchAgainMessage;
      MaterialTextView discoverV2TrySearchAgainMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2TrySearchAgainMessage == null) {
        break missingId;
      }

      id = R.id.noResultsIcon;
      ImageView noResultsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.noSearchResultsGroup;
      // The Group is found by id like any other view, so the Group element in the layout must
      // carry this id.
      Group noSearchResultsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsGroup == null) {
        break missingId;
      }

      id = R.id.searchBg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      // Looked up as a plain View and immediately passed to LayoutSearchInputBinding.bind; only
      // the resulting binding is kept.
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      LayoutSearchInputBinding binding_searchContainer =
          LayoutSearchInputBinding.bind(searchContainer);

      id = R.id.startUserDiscoverIcon;
      ImageView startUserDiscoverIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startUserDiscoverIcon == null) {
        break missingId;
      }

      id = R.id.suggestSearchResultsLayout;
      // Same pattern as searchContainer: the found view is wrapped by
      // LayoutSugesstSearchResultsBinding.bind, and the raw view is not stored.
      View suggestSearchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchResultsLayout == null) {
        break missingId;
      }
      LayoutSugesstSearchResultsBinding binding_suggestSearchResultsLayout =
          LayoutSugesstSearchResultsBinding.bind(suggestSearchResultsLayout);

      // Reached only when all fifteen lookups succeeded. The root cast means bind needs a
      // ConstraintLayout root.
      return new FragmentDiscoverV2Binding((ConstraintLayout) rootView,
          discoverV2AppliedFiltersCount, discoverV2ContentList, discoverV2FeaturedUserText,
          discoverV2FilterButton, discoverV2NoMatchesMessage, discoverV2ProgressBar, discoverV2Tabs,
          discoverV2TopContainer, discoverV2TrySearchAgainMessage, noResultsIcon,
          noSearchResultsGroup, searchBg, binding_searchContainer, startUserDiscoverIcon,
          binding_suggestSearchResultsLayout);
    }
    // Example: if noResultsIcon and searchBg are both absent, the first break happens at
    // noResultsIcon, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
