/*
 * Binds the challenge info layout: creator avatar, name and title, a description TextView, a
 * divider View, a caption ConstraintLayout, the preview, challengeInfoRestDay and participant
 * count views, a create button and a TextView called ellipsize, all under a ConstraintLayout root.
 * inflate builds R.layout.layout_challenge_info, and bind finds all eleven children by ID in field
 * order. bind throws with the first missing name; otherwise the constructor stores the children.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;
import io.jalroren.customViews.SafeImageView;

public final class LayoutChallengeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SafeImageView is a class from this project. bind casts to it, so the layout must use that
   * class or a subclass for this ID and for challengeInfoPrewiew.
   */
  @NonNull
  public final SafeImageView challengeCreatorAvatar;

  @NonNull
  public final MaterialTextView challengeCreatorName;

  @NonNull
  public final MaterialTextView challengeCreatorTitle;

  @NonNull
  public final TextView challengeDescription;

  /**
   * The divider is held as a plain View, so any view type with this ID satisfies bind.
   */
  @NonNull
  public final View challengeDivider;

  /**
   * A nested ConstraintLayout. Views inside it are still found by bind, because each lookup
   * searches the whole subtree below rootView.
   */
  @NonNull
  public final ConstraintLayout challengeInfoCaption;

  @NonNull
  public final SafeImageView challengeInfoPrewiew;

  @NonNull
  public final MaterialTextView challengeInfoRestDay;

  @NonNull
  public final MaterialTextView challengeInfoUsersParticipatedCount;

  @NonNull
  public final MaterialButton challengeOutfitCreateBtn;

  /**
   * This class applies no ellipsizing; the field is just the TextView found under the ID
   * ellipsize.
   */
  @NonNull
  public final TextView ellipsize;

  /**
   * Takes the root, then the eleven children in field order, and checks none of them.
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

  /**
   * Returns the root typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the info root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_challenge_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeInfoBinding bind(@NonNull View rootView) {
    int id;
    // If both challengeDivider and ellipsize are missing, the error names challengeDivider,
    // because it is checked fifth and ellipsize last.
    missingId: {
      id = R.id.challengeCreatorAvatar;
      SafeImageView challengeCreatorAvatar =
          (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.challengeCreatorName;
      MaterialTextView challengeCreatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeCreatorName == null) {
        break missingId;
      }

      id = R.id.challengeCreatorTitle;
      MaterialTextView challengeCreatorTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeCreatorTitle == null) {
        break missingId;
      }

      id = R.id.challengeDescription;
      TextView challengeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeDivider;
      // No cast is needed, since the field type is View; a null result still takes the missing-ID
      // path.
      View challengeDivider = ViewBindings.findChildViewById(rootView, id);
      if (challengeDivider == null) {
        break missingId;
      }

      id = R.id.challengeInfoCaption;
      ConstraintLayout challengeInfoCaption =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoCaption == null) {
        break missingId;
      }

      id = R.id.challengeInfoPrewiew;
      SafeImageView challengeInfoPrewiew =
          (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoPrewiew == null) {
        break missingId;
      }

      id = R.id.challengeInfoRestDay;
      MaterialTextView challengeInfoRestDay =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoRestDay == null) {
        break missingId;
      }

      id = R.id.challengeInfoUsersParticipatedCount;
      MaterialTextView challengeInfoUsersParticipatedCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoUsersParticipatedCount == null) {
        break missingId;
      }

      id = R.id.challengeOutfitCreateBtn;
      MaterialButton challengeOutfitCreateBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (challengeOutfitCreateBtn == null) {
        break missingId;
      }

      id = R.id.ellipsize;
      TextView ellipsize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ellipsize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a tree whose root is not a ConstraintLayout.
      return new LayoutChallengeInfoBinding((ConstraintLayout) rootView, challengeCreatorAvatar,
          challengeCreatorName, challengeCreatorTitle, challengeDescription, challengeDivider,
          challengeInfoCaption, challengeInfoPrewiew, challengeInfoRestDay,
          challengeInfoUsersParticipatedCount, challengeOutfitCreateBtn, ellipsize);
    }
    // Resolves the failing ID to its resource name; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
