package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.customViews.SafeImageView;

/**
 * Wraps the challenge info card: creator details, preview, description, stats and a create-outfit
 * button.
 */
public final class LayoutChallengeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeImageView challengeCreatorAvatar;

  @NonNull
  public final MaterialTextView challengeCreatorName;

  @NonNull
  public final MaterialTextView challengeCreatorTitle;

  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final View challengeDivider;

  @NonNull
  public final ConstraintLayout challengeInfoCaption;

  /**
   * The spelling challengeInfoPrewiew is the field's real name and must be used as written.
   */
  @NonNull
  public final SafeImageView challengeInfoPrewiew;

  @NonNull
  public final MaterialTextView challengeInfoRestDay;

  @NonNull
  public final MaterialTextView challengeInfoUsersParticipatedCount;

  @NonNull
  public final MaterialButton challengeOutfitCreateBtn;

  /**
   * Field named ellipsize, a separate TextView, distinct from the description view.
   */
  @NonNull
  public final TextView ellipsize;

  /**
   * Avatar and preview are SafeImageView, not plain ImageView, so plain image views cannot be
   * passed in.
   */
  public LayoutChallengeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeImageView challengeCreatorAvatar,
      @NonNull MaterialTextView challengeCreatorName,
      @NonNull MaterialTextView challengeCreatorTitle, @NonNull TextView challengeDescription,
      @NonNull View challengeDivider, @NonNull ConstraintLayout challengeInfoCaption,
      @NonNull SafeImageView challengeInfoPrewiew,
      @NonNull MaterialTextView challengeInfoRestDay,
      @NonNull MaterialTextView challengeInfoUsersParticipatedCount,
      @NonNull MaterialButton challengeOutfitCreateBtn, @NonNull TextView ellipsize) {
    this.rootView = rootView;
    this.challengeCreatorAvatar = challengeCreatorAvatar;
    this.challengeCreatorName = challengeCreatorName;
    this.challengeCreatorTitle = challengeCreatorTitle;
    this.challengeDescription = challengeDescription;
    this.challengeDivider = challengeDivider;
    this.challengeInfoCaption = challengeInfoCaption;
    this.challengeInfoPrewiew = challengeInfoPrewiew;
    this.challengeInfoRestDay = challengeInfoRestDay;
    this.challengeInfoUsersParticipatedCount = challengeInfoUsersParticipatedCount;
    this.challengeOutfitCreateBtn = challengeOutfitCreateBtn;
    this.ellipsize = ellipsize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
