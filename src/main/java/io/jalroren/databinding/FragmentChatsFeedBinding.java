/*
 * Gives callers typed access to the views of R.layout.fragment_chats_feed, so they do not have to
 * look each one up again. An instance comes either from inflate, which builds the layout and then
 * passes the new root to bind, or from bind called on a root that is already inflated. bind finds
 * eleven children by id, wraps the three included sub-layouts in their own binding classes, and
 * passes everything to the constructor. The fields are final, so an instance never changes after
 * it is built. The root must be a SwipeRefreshLayout, which getRoot returns.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * Implementing ViewBinding lets generic code reach any binding's root through getRoot without
 * knowing the concrete class.
 */
public final class FragmentChatsFeedBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout chatFeedEmptyMessageContainer;

  /**
   * This is the binding of an included layout, not a raw view, so the included layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyChatsFeedBinding chatsFeedEmptyMessage;

  @NonNull
  public final ConstraintLayout chatsFeedProgressBar;

  @NonNull
  public final LayoutChatsFeedToolbarBinding chatsFeedToolbar;

  @NonNull
  public final RecyclerView chatsList;

  /**
   * The four intro guidelines draw nothing, but bind still treats each one as required: if any is
   * absent from the layout, no binding is built.
   */
  @NonNull
  public final Guideline introBottomGuideline;

  @NonNull
  public final Guideline introEndGuideline;

  @NonNull
  public final LayoutChatIntroPopUpBinding introPopUp;

  @NonNull
  public final CardView introPopUpContainer;

  @NonNull
  public final Guideline introStartGuideline;

  @NonNull
  public final Guideline introTopGuideline;

  public FragmentChatsFeedBinding(
      @NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout chatFeedEmptyMessageContainer,
      @NonNull LayoutEmptyChatsFeedBinding chatsFeedEmptyMessage,
      @NonNull ConstraintLayout chatsFeedProgressBar,
      @NonNull LayoutChatsFeedToolbarBinding chatsFeedToolbar,
      @NonNull RecyclerView chatsList,
      @NonNull Guideline introBottomGuideline,
      @NonNull Guideline introEndGuideline,
      @NonNull LayoutChatIntroPopUpBinding introPopUp,
      @NonNull CardView introPopUpContainer,
      @NonNull Guideline introStartGuideline,
      @NonNull Guideline introTopGuideline) {
    this.rootView = rootView;
    this.chatFeedEmptyMessageContainer = chatFeedEmptyMessageContainer;
    this.chatsFeedEmptyMessage = chatsFeedEmptyMessage;
    this.chatsFeedProgressBar = chatsFeedProgressBar;
    this.chatsFeedToolbar = chatsFeedToolbar;
    this.chatsList = chatsList;
    this.introBottomGuideline = introBottomGuideline;
    this.introEndGuideline = introEndGuideline;
    this.introPopUp = introPopUp;
    this.introPopUpContainer = introPopUpContainer;
    this.introStartGuideline = introStartGuideline;
    this.introTopGuideline = introTopGuideline;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container, and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChatsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false even when attaching, because true would return
   * parent instead of the new root that bind needs. parent still supplies the layout params. If
   * attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentChatsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chats_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds a binding only when all of them are
   * found. When several are absent, only the first in that order is reported. The root is cast to
   * SwipeRefreshLayout only after the last lookup succeeds.
   */
  @NonNull
  public static FragmentChatsFeedBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id still holds the id that failed.
    int id;
    // Labeled block: every break jumps straight to the throw after the block, which avoids eleven
    // levels of nested if.
    missingId: {
      id = R.id.chatFeedEmptyMessageContainer;
      // findChildViewById searches the views below rootView. If a view with this id exists but is
      // not a ConstraintLayout, the cast throws ClassCastException here before the null check
      // runs.
      ConstraintLayout chatFeedEmptyMessageContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatFeedEmptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.chatsFeedEmptyMessage;
      // The included layout is fetched as a plain View, because only the wrapper built from it by
      // LayoutEmptyChatsFeedBinding.bind is stored.
      View chatsFeedEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatsFeedEmptyMessage == null) {
        break missingId;
      }
      LayoutEmptyChatsFeedBinding binding_chatsFeedEmptyMessage =
          LayoutEmptyChatsFeedBinding.bind(chatsFeedEmptyMessage);

      id = R.id.chatsFeedProgressBar;
      ConstraintLayout chatsFeedProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatsFeedProgressBar == null) {
        break missingId;
      }

      id = R.id.chatsFeedToolbar;
      View chatsFeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatsFeedToolbar == null) {
        break missingId;
      }
      LayoutChatsFeedToolbarBinding binding_chatsFeedToolbar =
          LayoutChatsFeedToolbarBinding.bind(chatsFeedToolbar);

      id = R.id.chatsList;
      RecyclerView chatsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.introBottomGuideline;
      Guideline introBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (introBottomGuideline == null) {
        break missingId;
      }

      id = R.id.introEndGuideline;
      Guideline introEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (introEndGuideline == null) {
        break missingId;
      }

      id = R.id.introPopUp;
      View introPopUp = ViewBindings.findChildViewById(rootView, id);
      if (introPopUp == null) {
        break missingId;
      }
      LayoutChatIntroPopUpBinding binding_introPopUp = LayoutChatIntroPopUpBinding.bind(introPopUp);

      id = R.id.introPopUpContainer;
      CardView introPopUpContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introPopUpContainer == null) {
        break missingId;
      }

      id = R.id.introStartGuideline;
      Guideline introStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (introStartGuideline == null) {
        break missingId;
      }

      id = R.id.introTopGuideline;
      Guideline introTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (introTopGuideline == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. Argument order must match the
      // constructor: the four Guidelines and the two ConstraintLayouts share a type, so a swap
      // among them would still compile.
      return new FragmentChatsFeedBinding((SwipeRefreshLayout) rootView,
          chatFeedEmptyMessageContainer, binding_chatsFeedEmptyMessage, chatsFeedProgressBar,
          binding_chatsFeedToolbar, chatsList, introBottomGuideline, introEndGuideline,
          binding_introPopUp, introPopUpContainer, introStartGuideline, introTopGuideline);
    }
    // Example: if chatsList is absent, id still equals R.id.chatsList, getResourceName turns it
    // into the full resource name, and the message names that view. This String variable is
    // separate from the block label of the same name, because Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
