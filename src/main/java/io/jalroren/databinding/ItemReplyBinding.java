/*
 * Inflates or wraps the item_reply layout and exposes its root with six required children: a menu
 * button, an avatar and four text views. The inflate overloads lead to bind. bind checks the
 * children one by one in a fixed order and throws a NullPointerException naming the first missing
 * ID. Otherwise it hands all six plus the root to the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton moreMenuBtn;

  /**
   * Despite the similar names, reply and replyText are two separate views with their own IDs, and
   * each is required.
   */
  @NonNull
  public final MaterialTextView reply;

  @NonNull
  public final ImageView replyMakerAvatar;

  @NonNull
  public final MaterialTextView replyMakerName;

  @NonNull
  public final MaterialTextView replyRelativeTime;

  @NonNull
  public final MaterialTextView replyText;

  /**
   * Parameter order matches the fields. Four parameters share the MaterialTextView type, so
   * swapping any of them still compiles and quietly mixes up the fields.
   */
  public ItemReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton moreMenuBtn,
      @NonNull MaterialTextView reply, @NonNull ImageView replyMakerAvatar,
      @NonNull MaterialTextView replyMakerName, @NonNull MaterialTextView replyRelativeTime,
      @NonNull MaterialTextView replyText) {
    this.rootView = rootView;
    this.moreMenuBtn = moreMenuBtn;
    this.reply = reply;
    this.replyMakerAvatar = replyMakerAvatar;
    this.replyMakerName = replyMakerName;
    this.replyRelativeTime = replyRelativeTime;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the view passed to bind is the item's own root.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // parent is used only on this branch, so a null parent works when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checking order decides which ID the error names when more than one child is absent;
      // moreMenuBtn is checked first.
      id = R.id.moreMenuBtn;
      ImageButton moreMenuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreMenuBtn == null) {
        break missingId;
      }

      id = R.id.reply;
      MaterialTextView reply = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyMakerAvatar;
      ImageView replyMakerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyMakerAvatar == null) {
        break missingId;
      }

      id = R.id.replyMakerName;
      MaterialTextView replyMakerName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyMakerName == null) {
        break missingId;
      }

      id = R.id.replyRelativeTime;
      MaterialTextView replyRelativeTime =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyRelativeTime == null) {
        break missingId;
      }

      id = R.id.replyText;
      MaterialTextView replyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all six lookups have
      // succeeded.
      return new ItemReplyBinding((ConstraintLayout) rootView, moreMenuBtn, reply, replyMakerAvatar,
          replyMakerName, replyRelativeTime, replyText);
    }
    // getResourceName maps the saved ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
