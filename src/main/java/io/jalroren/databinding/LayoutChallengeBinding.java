/*
 * Binds one challenge layout: the owner avatar and preview ImageViews, and four MaterialTextViews
 * (challengeOwnerName, challengeRestDay, challengeTitleText and usersParticipatedCount), under a
 * ConstraintLayout root. inflate creates R.layout.layout_challenge, and bind resolves the six
 * children by ID in a fixed order. bind stops with an exception at the first absent child. The
 * fields only locate views; no text or image is set here.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeOwnerAvatar;

  /**
   * The cast in bind requires the layout to use MaterialTextView or a subclass for this ID; a
   * plain TextView would throw ClassCastException.
   */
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
   * Stores the root and six children without checks, in field order after the root.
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

  /**
   * Returns the root typed as View, so ConstraintLayout calls need a cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the challenge root itself, sized by the parent's
    // layout params when a parent is given.
    View root = inflater.inflate(R.layout.layout_challenge, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, owner name, preview, challengeRestDay, title, participant count. With
    // both the preview and the title missing, the error names challengePreviewImage.
    missingId: {
      id = R.id.challengeOwnerAvatar;
      ImageView challengeOwnerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.challengeOwnerName;
      MaterialTextView challengeOwnerName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerName == null) {
        break missingId;
      }

      id = R.id.challengePreviewImage;
      ImageView challengePreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengePreviewImage == null) {
        break missingId;
      }

      id = R.id.challengeRestDay;
      MaterialTextView challengeRestDay =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeRestDay == null) {
        break missingId;
      }

      id = R.id.challengeTitleText;
      MaterialTextView challengeTitleText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleText == null) {
        break missingId;
      }

      id = R.id.usersParticipatedCount;
      MaterialTextView usersParticipatedCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (usersParticipatedCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree is not rooted in a
      // ConstraintLayout.
      return new LayoutChallengeBinding((ConstraintLayout) rootView, challengeOwnerAvatar,
          challengeOwnerName, challengePreviewImage, challengeRestDay, challengeTitleText,
          usersParticipatedCount);
    }
    // Uses the int ID left in id to produce a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
