package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.customViews.SafeImageView;

/**
 * Holds the views of the outfit creator header. creatorAvatar is a SafeImageView and
 * creatorFollowStatus is a button.
 */
public final class LayoutOutfitUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView createdTimeStamp;

  @NonNull
  public final SafeImageView creatorAvatar;

  @NonNull
  public final MaterialButton creatorFollowStatus;

  @NonNull
  public final MaterialTextView creatorName;

  /**
   * Stores all four views unchecked.
   */
  public LayoutOutfitUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView createdTimeStamp, @NonNull SafeImageView creatorAvatar,
      @NonNull MaterialButton creatorFollowStatus, @NonNull MaterialTextView creatorName) {
    this.rootView = rootView;
    this.createdTimeStamp = createdTimeStamp;
    this.creatorAvatar = creatorAvatar;
    this.creatorFollowStatus = creatorFollowStatus;
    this.creatorName = creatorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
