package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one view reference per id in the chats feed layout, rooted at a SwipeRefreshLayout. Every
 * field is final and set once in the constructor, so the references stay fixed for this binding's
 * lifetime.
 */
public final class FragmentChatsFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout chatFeedEmptyMessageContainer;

  @NonNull
  public final LayoutEmptyChatsFeedBinding chatsFeedEmptyMessage;

  @NonNull
  public final ConstraintLayout chatsFeedProgressBar;

  @NonNull
  public final LayoutChatsFeedToolbarBinding chatsFeedToolbar;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final Guideline introBottomGuideline;

  @NonNull
  public final Guideline introEndGuideline;

  /**
   * This is a nested binding for the intro pop-up's included layout, separate from the CardView
   * that holds it below.
   */
  @NonNull
  public final LayoutChatIntroPopUpBinding introPopUp;

  @NonNull
  public final CardView introPopUpContainer;

  @NonNull
  public final Guideline introStartGuideline;

  @NonNull
  public final Guideline introTopGuideline;

  /**
   * The constructor only stores references. It does no inflation, lookup or null check, so the
   * caller must pass views that belong to one inflated hierarchy.
   */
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

  /**
   * The return type is narrowed to SwipeRefreshLayout, so callers can use refresh APIs without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
