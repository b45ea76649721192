package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the challenge toolbar with back, edit and share buttons and a title.
 */
public final class LayoutChallengeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton challengeBackBtn;

  @NonNull
  public final ImageButton challengeEditBtn;

  @NonNull
  public final ImageButton challengeShareBtn;

  @NonNull
  public final TextView challengeToolbarTitle;

  /**
   * The three ImageButton arguments share one type; order alone decides which becomes back, edit
   * or share.
   */
  public LayoutChallengeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton challengeBackBtn, @NonNull ImageButton challengeEditBtn,
      @NonNull ImageButton challengeShareBtn, @NonNull TextView challengeToolbarTitle) {
    this.rootView = rootView;
    this.challengeBackBtn = challengeBackBtn;
    this.challengeEditBtn = challengeEditBtn;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeToolbarTitle = challengeToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
