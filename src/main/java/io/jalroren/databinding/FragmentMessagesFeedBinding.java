package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a SwipeRefreshLayout, so pull-to-refresh wraps the whole feed including the empty
 * and progress states.
 */
public final class FragmentMessagesFeedBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  /**
   * Two of the arguments are nested bindings for included layouts; the rest are plain views stored
   * without checks.
   */
  public FragmentMessagesFeedBinding(SwipeRefreshLayout rootView,
                                      ConstraintLayout messageFeedEmptyContayner,
                                      LayoutNoSearchBinding messagesFeedEmpty,
                                      ConstraintLayout messagesFeedProgressBar,
                                      LayoutMessagesFeedToolbarBinding messagesFeedToolbar,
                                      RecyclerView messagesList) {
    this.rootView = rootView;
    this.messageFeedEmptyContayner = messageFeedEmptyContayner;
    this.messagesFeedEmpty = messagesFeedEmpty;
    this.messagesFeedProgressBar = messagesFeedProgressBar;
    this.messagesFeedToolbar = messagesFeedToolbar;
    this.messagesList = messagesList;
  }

  @Override
  public @NonNull SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The spelling of this name is kept as declared; renaming it changes the public field callers
   * use.
   */
  public final ConstraintLayout messageFeedEmptyContayner;

  public final LayoutNoSearchBinding messagesFeedEmpty;

  /**
   * A ConstraintLayout used as the progress overlay, not a ProgressBar widget.
   */
  public final ConstraintLayout messagesFeedProgressBar;

  public final LayoutMessagesFeedToolbarBinding messagesFeedToolbar;

  public final RecyclerView messagesList;
}
