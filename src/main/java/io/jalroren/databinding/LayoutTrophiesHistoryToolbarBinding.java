package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding for the trophies history screen; the back control is an ImageButton named as an
 * icon.
 */
public final class LayoutTrophiesHistoryToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton trophiesHistoryBackIcon;

  @NonNull
  public final TextView trophiesHistoryTitle;

  /**
   * The root comes last, after the back icon and the title.
   */
  public LayoutTrophiesHistoryToolbarBinding(@NonNull ImageButton trophiesHistoryBackIcon,
      @NonNull TextView trophiesHistoryTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.trophiesHistoryBackIcon = trophiesHistoryBackIcon;
    this.trophiesHistoryTitle = trophiesHistoryTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
