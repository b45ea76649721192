/*
 * Binds a two-line message and an icon inside a ConstraintLayout, giving callers typed fields
 * instead of id lookups. inflate creates the view tree and calls bind. bind resolves the first
 * message, the second message and the icon in that order and throws NullPointerException with the
 * name of the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * This layout is for displaying when messages feed is empty.
 */
public final class LayoutEmptyChatsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyChatFeedMessage;

  @NonNull
  public final MaterialTextView emptyChatFeedSecondLineMessage;

  @NonNull
  public final ImageView emptyChatsFeedIcon;

  /**
   * Parameter order is icon, root, then the two messages, which differs from the field order; the
   * two MaterialTextView arguments can be swapped without a compile error.
   */
  public LayoutEmptyChatsFeedBinding(@NonNull ImageView emptyChatsFeedIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView emptyChatFeedMessage,
      @NonNull MaterialTextView emptyChatFeedSecondLineMessage) {
    this.rootView = rootView;
    this.emptyChatFeedMessage = emptyChatFeedMessage;
    this.emptyChatFeedSecondLineMessage = emptyChatFeedSecondLineMessage;
    this.emptyChatsFeedIcon = emptyChatsFeedIcon;
  }

  /**
   * Narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyChatsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyChatsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below when asked for.
    View root = inflater.inflate(R.layout.layout_empty_chats_feed, parent, false);
    // With true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyChatsFeedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error path.
    int id;
    missingId: {
      id = R.id.emptyChatFeedMessage;
      MaterialTextView emptyChatFeedMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatFeedMessage == null) {
        break missingId;
      }

      id = R.id.emptyChatFeedSecondLineMessage;
      MaterialTextView emptyChatFeedSecondLineMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatFeedSecondLineMessage == null) {
        break missingId;
      }

      id = R.id.emptyChatsFeedIcon;
      // Checked last: if only the icon is absent, both messages are found first and the exception
      // names emptyChatsFeedIcon.
      ImageView emptyChatsFeedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatsFeedIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the root is cast here,
      // after all lookups.
      return new LayoutEmptyChatsFeedBinding(emptyChatsFeedIcon, (ConstraintLayout) rootView,
          emptyChatFeedMessage, emptyChatFeedSecondLineMessage);
    }
    // Names the id left in id when the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
