package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a date-stamp row holding a text view and a divider above it.
 */
public final class ItemNotificationDatestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView notificationDateStamp;

  @NonNull
  public final View topDivider;

  /**
   * Only stores references, with no lookups or checks.
   */
  public ItemNotificationDatestampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView notificationDateStamp, @NonNull View topDivider) {
    this.rootView = rootView;
    this.notificationDateStamp = notificationDateStamp;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
