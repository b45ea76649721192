package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the message shown when the challenge history is empty.
 */
public final class LayoutChallengeHistoryEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyEmptyMessage;

  public LayoutChallengeHistoryEmptyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyEmptyMessage) {
    this.rootView = rootView;
    this.historyEmptyMessage = historyEmptyMessage;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}
