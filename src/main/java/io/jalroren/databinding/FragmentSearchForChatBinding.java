/*
 * Binds the fragment_search_for_chat layout: ordinary widgets plus four included sub-layouts, each
 * turned into its own binding object. Callers get an instance from inflate, which inflates,
 * optionally attaches and then binds, or from bind on an existing root. bind works through the ids
 * in a fixed order. The nested binds run inside that pass, so a problem in an included layout
 * surfaces before the later ids here are checked. No instance is returned unless all ten
 * references were resolved.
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

public final class FragmentSearchForChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding, not a view: the toolbar's own children are reached through this object, which was
   * built from the view found under the chatMessagingToolbar id.
   */
  @NonNull
  public final LayoutSearchForChatToolbarBinding chatMessagingToolbar;

  @NonNull
  public final LayoutSearchForChatSelectedUsersBinding selectedUsersContainer;

  @NonNull
  public final ImageButton userSearchClearSearchButton;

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

  @NonNull
  public final TextInputLayout userSearchSearchInputCntainer;

  @NonNull
  public final RecyclerView userSearchUsersList;

  /**
   * Besides the root, two parameters are ConstraintLayouts and four are bindings of distinct
   * types. Swapping the two layouts would compile, so keep the declared order.
   */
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
   * Exposes the root as View to match the interface; the stored field is the ConstraintLayout that
   * bind cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchForChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from parent here; attachment follows the flag below.
    View root = inflater.inflate(R.layout.fragment_search_for_chat, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchForChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatMessagingToolbar;
      // Included layouts are found as plain View with no cast; any type checks happen inside the
      // nested bind.
      View chatMessagingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagingToolbar == null) {
        break missingId;
      }
      // Runs immediately, so an exception from the nested bind propagates out of this method and
      // none of the ids after this one are looked up.
      LayoutSearchForChatToolbarBinding binding_chatMessagingToolbar =
          LayoutSearchForChatToolbarBinding.bind(chatMessagingToolbar);

      id = R.id.selectedUsersContainer;
      View selectedUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedUsersContainer == null) {
        break missingId;
      }
      LayoutSearchForChatSelectedUsersBinding binding_selectedUsersContainer =
          LayoutSearchForChatSelectedUsersBinding.bind(selectedUsersContainer);

      id = R.id.userSearchClearSearchButton;
      ImageButton userSearchClearSearchButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (userSearchClearSearchButton == null) {
        break missingId;
      }

      id = R.id.userSearchNoResultsContainer;
      ConstraintLayout userSearchNoResultsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSearchNoResultsContainer == null) {
        break missingId;
      }

      // Both userSearchNoSearch sub-layouts must be present; a missing one breaks out like any
      // other view.
      id = R.id.userSearchNoSearchMatchesUi;
      View userSearchNoSearchMatchesUi = ViewBindings.findChildViewById(rootView, id);
      if (userSearchNoSearchMatchesUi == null) {
        break missingId;
      }
      LayoutNoSearchMatchesBinding binding_userSearchNoSearchMatchesUi =
          LayoutNoSearchMatchesBinding.bind(userSearchNoSearchMatchesUi);

      id = R.id.userSearchNoSearchUi;
      View userSearchNoSearchUi = ViewBindings.findChildViewById(rootView, id);
      if (userSearchNoSearchUi == null) {
        break missingId;
      }
      LayoutNoSearchBinding binding_userSearchNoSearchUi =
          LayoutNoSearchBinding.bind(userSearchNoSearchUi);

      id = R.id.userSearchProgressBar;
      ConstraintLayout userSearchProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.userSearchSearchInput;
      // Cast to the Material TextInputEditText; an ordinary EditText with this id would raise
      // ClassCastException.
      TextInputEditText userSearchSearchInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userSearchSearchInput == null) {
        break missingId;
      }

      id = R.id.userSearchSearchInputCntainer;
      TextInputLayout userSearchSearchInputCntainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSearchSearchInputCntainer == null) {
        break missingId;
      }

      id = R.id.userSearchUsersList;
      RecyclerView userSearchUsersList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userSearchUsersList == null) {
        break missingId;
      }

      // The nested binding objects are passed, not the raw views found for them, in the same order
      // as the fields.
      return new FragmentSearchForChatBinding((ConstraintLayout) rootView,
          binding_chatMessagingToolbar, binding_selectedUsersContainer, userSearchClearSearchButton,
          userSearchNoResultsContainer, binding_userSearchNoSearchMatchesUi,
          binding_userSearchNoSearchUi, userSearchProgressBar, userSearchSearchInput,
          userSearchSearchInputCntainer, userSearchUsersList);
    }
    // id still holds the lookup that broke out, so the message names the first view absent in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
