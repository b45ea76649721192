package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps one challenge entry: owner avatar and name, preview image, days left, title and
 * participant count.
 */
public final class LayoutChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeOwnerAvatar;

  @NonNull
  public final MaterialTextView challengeOwnerName;

  @NonNull
  public final ImageView challengePreviewImage;

  @NonNull
  public final MaterialTextView challengeRestDay;

  @NonNull
  public final MaterialTextView challengeTitleText;

  @NonNull
  public final MaterialTextView usersParticipatedCount;

  /**
   * Four MaterialTextView arguments sit side by side; passing them out of order still compiles but
   * shows text in the wrong places.
   */
  public LayoutChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeOwnerAvatar, @NonNull MaterialTextView challengeOwnerName,
      @NonNull ImageView challengePreviewImage, @NonNull MaterialTextView challengeRestDay,
      @NonNull MaterialTextView challengeTitleText,
      @NonNull MaterialTextView usersParticipatedCount) {
    this.rootView = rootView;
    this.challengeOwnerAvatar = challengeOwnerAvatar;
    this.challengeOwnerName = challengeOwnerName;
    this.challengePreviewImage = challengePreviewImage;
    this.challengeRestDay = challengeRestDay;
    this.challengeTitleText = challengeTitleText;
    this.usersParticipatedCount = usersParticipatedCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
