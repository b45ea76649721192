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
 * Binding for the chat user search. Three of its fields are nested bindings, so their views are
 * reached through those objects, not directly.
 */
public final class FragmentSearchForChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View. Use its getRoot() to treat it as one view.
   */
  @NonNull
  public final LayoutSearchForChatToolbarBinding chatMessagingToolbar;

  @NonNull
  public final LayoutSearchForChatSelectedUsersBinding selectedUsersContainer;

  @NonNull
  public final ImageButton userSearchClearSearchButton;

  /**
   * This container and the two nested no-search layouts below share screen space with the user
   * list. Callers decide which one is visible.
   */
  @NonNull
  public final ConstraintLayout userSearchNoResultsContainer;

  @NonNull
  public final LayoutNoSearchMatchesBinding userSearchNoSearchMatchesUi;

  @NonNull
  public final LayoutNoSearchBinding userSearchNoSearchUi;

  @NonNull
  public final ConstraintLayout userSearchProgressBar;

  @NonNull
  public final TextInputEditText userSearchSearchInput;

  /**
   * The field keeps its spelling as written. Renaming it breaks every caller that uses it.
   */
  @NonNull
  public final TextInputLayout userSearchSearchInputCntainer;

  @NonNull
  public final RecyclerView userSearchUsersList;

  public FragmentSearchForChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchForChatToolbarBinding chatMessagingToolbar,
      @NonNull LayoutSearchForChatSelectedUsersBinding selectedUsersContainer,
      @NonNull ImageButton userSearchClearSearchButton,
      @NonNull ConstraintLayout userSearchNoResultsContainer,
      @NonNull LayoutNoSearchMatchesBinding userSearchNoSearchMatchesUi,
      @NonNull LayoutNoSearchBinding userSearchNoSearchUi,
      @NonNull ConstraintLayout userSearchProgressBar,
      @NonNull TextInputEditText userSearchSearchInput,
      @NonNull TextInputLayout userSearchSearchInputCntainer,
      @NonNull RecyclerView userSearchUsersList) {
    this.rootView = rootView;
    this.chatMessagingToolbar = chatMessagingToolbar;
    this.selectedUsersContainer = selectedUsersContainer;
    this.userSearchClearSearchButton = userSearchClearSearchButton;
    this.userSearchNoResultsContainer = userSearchNoResultsContainer;
    this.userSearchNoSearchMatchesUi = userSearchNoSearchMatchesUi;
    this.userSearchNoSearchUi = userSearchNoSearchUi;
    this.userSearchProgressBar = userSearchProgressBar;
    this.userSearchSearchInput = userSearchSearchInput;
    this.userSearchSearchInputCntainer = userSearchSearchInputCntainer;
    this.userSearchUsersList = userSearchUsersList;
  }

  /**
   * Returns View rather than ConstraintLayout, so callers need a cast to use layout-specific
   * members.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
