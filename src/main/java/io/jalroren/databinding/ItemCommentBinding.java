package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one comment row, including a nested list for its replies.
 */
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
   * A separate view receives taps for replying, so the reply label's own bounds do not limit the
   * touch area.
   */
  @NonNull
  public final View replyClickArea;

  /**
   * The reply list is a separate RecyclerView inside this row, so each comment row manages its own
   * adapter and scrolling for replies.
   */
  @NonNull
  public final RecyclerView replyList;

  /**
   * Every argument is required and stored as given; the root must be the ConstraintLayout that
   * contains all the other views.
   */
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
}
