/*
 * Inflates or wraps the item_reaction_history layout and exposes its ConstraintLayout root plus
 * four required children as final fields. Both inflate overloads lead to bind. bind looks each
 * child up by ID, stops at the first one absent and throws a NullPointerException carrying that
 * ID's resource name. Only when all four are found does it build the holder.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemReactionHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor takes it first, ahead of the four children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton reactionHistoryFollowButton;

  @NonNull
  public final ImageView reactionHistoryReactionIcon;

  @NonNull
  public final ImageView reactionHistoryUserAvatar;

  @NonNull
  public final MaterialTextView reactionHistoryUserName;

  /**
   * Fields are assigned directly from the arguments with no checks; bind is the path that
   * guarantees each view was really found.
   */
  public ItemReactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton reactionHistoryFollowButton,
      @NonNull ImageView reactionHistoryReactionIcon, @NonNull ImageView reactionHistoryUserAvatar,
      @NonNull MaterialTextView reactionHistoryUserName) {
    this.rootView = rootView;
    this.reactionHistoryFollowButton = reactionHistoryFollowButton;
    this.reactionHistoryReactionIcon = reactionHistoryReactionIcon;
    this.reactionHistoryUserAvatar = reactionHistoryUserAvatar;
    this.reactionHistoryUserName = reactionHistoryUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The add happens below, so the view
    // handed to bind is the item root itself and not the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.item_reaction_history, parent, false);
    // parent is used only on this path, so passing null is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup; if the view is missing, the break leaves id pointing
      // at it for the error message.
      id = R.id.reactionHistoryFollowButton;
      MaterialButton reactionHistoryFollowButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryFollowButton == null) {
        break missingId;
      }

      id = R.id.reactionHistoryReactionIcon;
      ImageView reactionHistoryReactionIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryReactionIcon == null) {
        break missingId;
      }

      id = R.id.reactionHistoryUserAvatar;
      ImageView reactionHistoryUserAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryUserAvatar == null) {
        break missingId;
      }

      id = R.id.reactionHistoryUserName;
      MaterialTextView reactionHistoryUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top element is another
      // type fails with ClassCastException after all children were found.
      return new ItemReactionHistoryBinding((ConstraintLayout) rootView,
          reactionHistoryFollowButton, reactionHistoryReactionIcon, reactionHistoryUserAvatar,
          reactionHistoryUserName);
    }
    // Builds a message of "Missing required view with ID: " followed by the full resource name of
    // the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
