/*
 * Binds the fragment_messages_feed layout, whose SwipeRefreshLayout root holds a list, two
 * ConstraintLayout containers and two included layouts. The includes are exposed as nested
 * bindings, LayoutNoSearchBinding and LayoutMessagesFeedToolbarBinding, each built by passing the
 * found include root to that class's bind. Lookups run in field order and the first missing id
 * aborts bind with an exception.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentMessagesFeedBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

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

  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing flag can be set on the
   * root without casting.
   */
  @Override
  public @NonNull SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public final ConstraintLayout messageFeedEmptyContayner;

  public final LayoutNoSearchBinding messagesFeedEmpty;

  public final ConstraintLayout messagesFeedProgressBar;

  public final LayoutMessagesFeedToolbarBinding messagesFeedToolbar;

  public final RecyclerView messagesList;

  @NonNull
  public static FragmentMessagesFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the SwipeRefreshLayout that bind later casts to.
    View root = inflater.inflate(R.layout.fragment_messages_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesFeedBinding bind(@NonNull View rootView) {
    int id;
    // Failure exit: a break skips the return and reaches the exception below, with id still naming
    // the missing view.
    missingId: {
      id = R.id.messageFeedEmptyContayner;
      ConstraintLayout messageFeedEmptyContayner =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageFeedEmptyContayner == null) {
        break missingId;
      }

      id = R.id.messagesFeedEmpty;
      // A null here means the include itself is absent, and that is caught before any nested bind
      // is attempted.
      View messagesFeedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagesFeedEmpty == null) {
        break missingId;
      }
      // Called only once the include root exists, so this class never hands the nested bind a null
      // view.
      LayoutNoSearchBinding binding_messagesFeedEmpty =
          LayoutNoSearchBinding.bind(messagesFeedEmpty);

      id = R.id.messagesFeedProgressBar;
      ConstraintLayout messagesFeedProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagesFeedProgressBar == null) {
        break missingId;
      }

      id = R.id.messagesFeedToolbar;
      View messagesFeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messagesFeedToolbar == null) {
        break missingId;
      }
      // Runs only after messagesFeedEmpty and messagesFeedProgressBar were found, so an earlier
      // missing view stops bind before this nested bind.
      LayoutMessagesFeedToolbarBinding binding_messagesFeedToolbar =
          LayoutMessagesFeedToolbarBinding.bind(messagesFeedToolbar);

      id = R.id.messagesList;
      RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // ClassCastException at this cast if the root is not a SwipeRefreshLayout, even though every
      // child was found.
      return new FragmentMessagesFeedBinding((SwipeRefreshLayout) rootView,
          messageFeedEmptyContayner, binding_messagesFeedEmpty, messagesFeedProgressBar,
          binding_messagesFeedToolbar, messagesList);
    }
    // Converts the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
