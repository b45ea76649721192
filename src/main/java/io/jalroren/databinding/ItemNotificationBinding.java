package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a notification row with two text actions, each with its own tap area.
 */
public final class ItemNotificationBinding implements ViewBinding {
  /**
   * These fields are not final and no constructor sets them, so each stays null until assigned
   * from outside.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView notificationAction1;

  @NonNull
  public View notificationAction1ClickArea;

  @NonNull
  public MaterialTextView notificationAction2;

  @NonNull
  public View notificationAction2ClickArea;

  @NonNull
  public MaterialTextView notificationText;

  @NonNull
  public MaterialTextView notificationTimeSince;

  @NonNull
  public ImageView notifyUserAvatar;

  /**
   * Returns whatever root has been assigned, possibly null.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
