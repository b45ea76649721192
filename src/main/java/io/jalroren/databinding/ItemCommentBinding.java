/*
 * Wraps the item_comment layout: a ConstraintLayout root holding comment text, relative time,
 * commentator avatar and name, a more-menu button, a reply label, a separate reply click area and
 * a RecyclerView for replies. inflate builds the tree and defers to bind; bind resolves all eight
 * children by id in a fixed order and either returns a binding holding every one or throws a
 * NullPointerException naming the first missing id. Each binding only holds the views it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final MaterialTextView commentRelativeTime;

  @NonNull
  public final ImageView commentatorAvatar;

  @NonNull
  public final MaterialTextView commentatorName;

  @NonNull
  public final ImageButton moreMenuBtn;

  @NonNull
  public final MaterialTextView reply;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, and any view
   * class with this id passes the lookup.
   */
  @NonNull
  public final View replyClickArea;

  /**
   * A nested list inside the item; its adapter and layout manager are not set here and must be
   * supplied by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView replyList;

  public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView comment,
      @NonNull MaterialTextView commentRelativeTime, @NonNull ImageView commentatorAvatar,
      @NonNull MaterialTextView commentatorName, @NonNull ImageButton moreMenuBtn,
      @NonNull MaterialTextView reply, @NonNull View replyClickArea,
      @NonNull RecyclerView replyList) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentRelativeTime = commentRelativeTime;
    this.commentatorAvatar = commentatorAvatar;
    this.commentatorName = commentatorName;
    this.moreMenuBtn = moreMenuBtn;
    this.reply = reply;
    this.replyClickArea = replyClickArea;
    this.replyList = replyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout root itself
    // rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all views were found.
    missingId: {
      id = R.id.comment;
      // A child whose id matches but whose class is not MaterialTextView makes this cast throw
      // ClassCastException instead of the missing-view error.
      MaterialTextView comment = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentRelativeTime;
      MaterialTextView commentRelativeTime =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentRelativeTime == null) {
        break missingId;
      }

      id = R.id.commentatorAvatar;
      ImageView commentatorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentatorAvatar == null) {
        break missingId;
      }

      id = R.id.commentatorName;
      MaterialTextView commentatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentatorName == null) {
        break missingId;
      }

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

      id = R.id.replyClickArea;
      View replyClickArea = ViewBindings.findChildViewById(rootView, id);
      if (replyClickArea == null) {
        break missingId;
      }

      id = R.id.replyList;
      RecyclerView replyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, comment, commentRelativeTime,
          commentatorAvatar, commentatorName, moreMenuBtn, reply, replyClickArea, replyList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the name
    // of R.id.reply when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
