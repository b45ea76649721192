/*
 * Wraps the public profile user layout's root with typed references to thirty-two of its children,
 * so callers reach each view through a final field. The code reaches the object through inflate,
 * which builds the tree and passes it to bind, or by calling bind on a tree that already exists.
 * bind resolves the children one at a time in a fixed order and casts each one to its field's
 * type. It then passes all of them by position to the constructor. The first id it cannot find
 * aborts the whole binding with an exception, so a half-built instance never exists.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;
import io.jalroren.customViews.SafeImageView;

/**
 * All fields are final and set once in the constructor. An instance therefore refers to the same
 * view objects for its whole life and must be rebuilt if the tree is inflated again.
 */
public final class LayoutPublicProfileUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DesignsCaption;

  @NonNull
  public final Guideline achievementsEndGuideLine;

  /**
   * A ConstraintLayout Group is held like any other child. bind only checks that a view with this
   * id exists and is a Group.
   */
  @NonNull
  public final Group achievementsGroup;

  @NonNull
  public final RecyclerView achievementsList;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final TextView achievementsTitle;

  @NonNull
  public final TextView addAchievementsCount;

  @NonNull
  public final LinearLayout designsLayout;

  @NonNull
  public final TextView designsValue;

  @NonNull
  public final TextView followersCaption;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView followersValue;

  @NonNull
  public final TextView likesCaption;

  @NonNull
  public final LinearLayout likesLayout;

  @NonNull
  public final TextView likesValue;

  @NonNull
  public final Guideline onlySliderEndGuideLine;

  @NonNull
  public final Guideline onlySliderStartGuideLine;

  /**
   * Typed as plain View. bind stores whatever view carries this id without a cast, so any widget
   * type in the layout is accepted here.
   */
  @NonNull
  public final View openAchievementsClickArea;

  @NonNull
  public final TextView profileAboutUser;

  @NonNull
  public final MaterialButton profileFollowButton;

  @NonNull
  public final RecyclerView publicProfileSocialLinksList;

  @NonNull
  public final Guideline sliderEndGuideLine;

  @NonNull
  public final Guideline sliderStartGuideLine;

  @NonNull
  public final SeekBar statusSlider;

  /**
   * SafeImageView comes from the customViews package. The view with this id must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SafeImageView userAvatar;

  @NonNull
  public final CardView userAvatarContainer;

  @NonNull
  public final SafeImageView userBanner;

  @NonNull
  public final CardView userBannerContainer;

  /**
   * This is a nested ConstraintLayout, separate from rootView. Both are exposed, but rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout userDataContainer;

  @NonNull
  public final SafeImageView userEmptyBanner;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final CardView userStatusContainer;

  public LayoutPublicProfileUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DesignsCaption, @NonNull Guideline achievementsEndGuideLine,
      @NonNull Group achievementsGroup, @NonNull RecyclerView achievementsList,
      @NonNull Guideline achievementsStartGuideLine, @NonNull TextView achievementsTitle,
      @NonNull TextView addAchievementsCount, @NonNull LinearLayout designsLayout,
      @NonNull TextView designsValue, @NonNull TextView followersCaption,
      @NonNull LinearLayout followersLayout, @NonNull TextView followersValue,
      @NonNull TextView likesCaption, @NonNull LinearLayout likesLayout,
      @NonNull TextView likesValue, @NonNull Guideline onlySliderEndGuideLine,
      @NonNull Guideline onlySliderStartGuideLine, @NonNull View openAchievementsClickArea,
      @NonNull TextView profileAboutUser, @NonNull MaterialButton profileFollowButton,
      @NonNull RecyclerView publicProfileSocialLinksList, @NonNull Guideline sliderEndGuideLine,
      @NonNull Guideline sliderStartGuideLine, @NonNull SeekBar statusSlider,
      @NonNull SafeImageView userAvatar, @NonNull CardView userAvatarContainer,
      @NonNull SafeImageView userBanner, @NonNull CardView userBannerContainer,
      @NonNull ConstraintLayout userDataContainer, @NonNull SafeImageView userEmptyBanner,
      @NonNull TextView userStatus, @NonNull CardView userStatusContainer) {
    this.rootView = rootView;
    this.DesignsCaption = DesignsCaption;
    this.achievementsEndGuideLine = achievementsEndGuideLine;
    this.achievementsGroup = achievementsGroup;
    this.achievementsList = achievementsList;
    this.achievementsStartGuideLine = achievementsStartGuideLine;
    this.achievementsTitle = achievementsTitle;
    this.addAchievementsCount = addAchievementsCount;
    this.designsLayout = designsLayout;
    this.designsValue = designsValue;
    this.followersCaption = followersCaption;
    this.followersLayout = followersLayout;
    this.followersValue = followersValue;
    this.likesCaption = likesCaption;
    this.likesLayout = likesLayout;
    this.likesValue = likesValue;
    this.onlySliderEndGuideLine = onlySliderEndGuideLine;
    this.onlySliderStartGuideLine = onlySliderStartGuideLine;
    this.openAchievementsClickArea = openAchievementsClickArea;
    this.profileAboutUser = profileAboutUser;
    this.profileFollowButton = profileFollowButton;
    this.publicProfileSocialLinksList = publicProfileSocialLinksList;
    this.sliderEndGuideLine = sliderEndGuideLine;
    this.sliderStartGuideLine = sliderStartGuideLine;
    this.statusSlider = statusSlider;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userBanner = userBanner;
    this.userBannerContainer = userBannerContainer;
    this.userDataContainer = userDataContainer;
    this.userEmptyBanner = userEmptyBanner;
    this.userStatus = userStatus;
    this.userStatusContainer = userStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout parameters come from it, but leaves the view unattached.
    // Attaching happens only in the next step.
    View root = inflater.inflate(R.layout.layout_public_profile_user, parent, false);
    // With true, parent must be non-null or addView throws a NullPointerException. The
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicProfileUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has only two exits: the return at its end and a break from a failed
    // lookup. A break skips every remaining search and falls through to the exception. So only one
    // missing id is reported, the earliest in this order, even if several are absent.
    missingId: {
      // Setting id before each search is what lets the error path name the failed view. Any lookup
      // added here must follow the same assign-then-search pattern.
      id = R.id.DesignsCaption;
      // The cast checks the type at once. A view with the right id but the wrong class throws
      // ClassCastException, not the missing-view exception below.
      TextView DesignsCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DesignsCaption == null) {
        break missingId;
      }

      id = R.id.achievementsEndGuideLine;
      Guideline achievementsEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (achievementsEndGuideLine == null) {
        break missingId;
      }

      id = R.id.achievementsGroup;
      // Group is the ConstraintLayout helper type. A plain view carrying this id would fail the
      // cast here.
      Group achievementsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (achievementsGroup == null) {
        break missingId;
      }

      id = R.id.achievementsList;
      RecyclerView achievementsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsList == null) {
        break missingId;
      }

      id = R.id.achievementsStartGuideLine;
      Guideline achievementsStartGuideLine =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (achievementsStartGuideLine == null) {
        break missingId;
      }

      id = R.id.achievementsTitle;
      TextView achievementsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsTitle == null) {
        break missingId;
      }

      id = R.id.addAchievementsCount;
      TextView addAchievementsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAchievementsCount == null) {
        break missingId;
      }

      id = R.id.designsLayout;
      LinearLayout designsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (designsLayout == null) {
        break missingId;
      }

      id = R.id.designsValue;
      TextView designsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (designsValue == null) {
        break missingId;
      }

      id = R.id.followersCaption;
      TextView followersCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followersCaption == null) {
        break missingId;
      }

      id = R.id.followersLayout;
      LinearLayout followersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followersValue;
      TextView followersValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followersValue == null) {
        break missingId;
      }

      id = R.id.likesCaption;
      TextView likesCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCaption == null) {
        break missingId;
      }

      id = R.id.likesLayout;
      LinearLayout likesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likesLayout == null) {
        break missingId;
      }

      id = R.id.likesValue;
      TextView likesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesValue == null) {
        break missingId;
      }

      id = R.id.onlySliderEndGuideLine;
      Guideline onlySliderEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (onlySliderEndGuideLine == null) {
        break missingId;
      }

      id = R.id.onlySliderStartGuideLine;
      Guideline onlySliderStartGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (onlySliderStartGuideLine == null) {
        break missingId;
      }

      id = R.id.openAchievementsClickArea;
      // There is no cast, matching the plain View field, so only existence is checked for this id.
      View openAchievementsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (openAchievementsClickArea == null) {
        break missingId;
      }

      id = R.id.profileAboutUser;
      TextView profileAboutUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileAboutUser == null) {
        break missingId;
      }

      id = R.id.profileFollowButton;
      MaterialButton profileFollowButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      id = R.id.publicProfileSocialLinksList;
      RecyclerView publicProfileSocialLinksList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (publicProfileSocialLinksList == null) {
        break missingId;
      }

      id = R.id.sliderEndGuideLine;
      Guideline sliderEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (sliderEndGuideLine == null) {
        break missingId;
      }

      id = R.id.sliderStartGuideLine;
      Guideline sliderStartGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (sliderStartGuideLine == null) {
        break missingId;
      }

      id = R.id.statusSlider;
      SeekBar statusSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (statusSlider == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SafeImageView userAvatar = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarContainer;
      CardView userAvatarContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      id = R.id.userBanner;
      SafeImageView userBanner = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (userBanner == null) {
        break missingId;
      }

      id = R.id.userBannerContainer;
      CardView userBannerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userBannerContainer == null) {
        break missingId;
      }

      id = R.id.userDataContainer;
      // The nested container is looked up like any other child. Its own children are still
      // searched from rootView, not from this container.
      ConstraintLayout userDataContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userEmptyBanner;
      SafeImageView userEmptyBanner = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (userEmptyBanner == null) {
        break missingId;
      }

      id = R.id.userStatus;
      TextView userStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.userStatusContainer;
      CardView userStatusContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userStatusContainer == null) {
        break missingId;
      }

      // Arguments are passed by position, and many share a type: ten TextViews and six Guidelines.
      // Swapping two of the same type compiles without error, so the order must match the
      // constructor's parameter list exactly.
      return new LayoutPublicProfileUserBinding((ConstraintLayout) rootView, DesignsCaption,
          achievementsEndGuideLine, achievementsGroup, achievementsList, achievementsStartGuideLine,
          achievementsTitle, addAchievementsCount, designsLayout, designsValue, followersCaption,
          followersLayout, followersValue, likesCaption, likesLayout, likesValue,
          onlySliderEndGuideLine, onlySliderStartGuideLine, openAchievementsClickArea,
          profileAboutUser, profileFollowButton, publicProfileSocialLinksList, sliderEndGuideLine,
          sliderStartGuideLine, statusSlider, userAvatar, userAvatarContainer, userBanner,
          userBannerContainer, userDataContainer, userEmptyBanner, userStatus, userStatusContainer);
    }
    // For example, if no view has R.id.statusSlider, id still holds that value when control
    // reaches this line. The message then ends with that resource's package:id/statusSlider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
