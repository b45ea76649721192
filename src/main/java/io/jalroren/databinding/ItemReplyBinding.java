package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a reply row.
 */
public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton moreMenuBtn;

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
   * Four arguments share the MaterialTextView type: reply, replyMakerName, replyRelativeTime and
   * replyText. Passing them out of order compiles but binds the wrong views.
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
}
