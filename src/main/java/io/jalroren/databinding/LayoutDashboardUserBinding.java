package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.jalroren.customViews.SafeImageView;

/**
 * Holds every view of the dashboard user section; each one is assigned once in the constructor and
 * is never null by contract.
 */
public final class LayoutDashboardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter and is used exactly as declared; renaming it would
   * break every caller that reads it.
   */
  @NonNull
  public final TextView DesignsCaption;

  @NonNull
  public final Guideline achievementsEndGuideLine;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final TextView achievementsTitle;

  @NonNull
  public final TextView addAchievementsCount;

  @NonNull
  public final Guideline bannerBottomGuideline;

  @NonNull
  public final TextView dashboardAboutMe;

  /**
   * Declared as plain View, so only View methods such as click listeners apply to it without a
   * cast.
   */
  @NonNull
  public final View dashboardAboutMeTapArea;

  @NonNull
  public final ImageView dashboardEditBannerMenuBtn;

  @NonNull
  public final LinearLayout designsLayout;

  @NonNull
  public final TextView designsValue;

  @NonNull
  public final ImageView firstAchievement;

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
  public final Guideline middleGuideline;

  /**
   * Also declared as plain View; it is a separate view from the three achievement images, so
   * changing it does not affect them.
   */
  @NonNull
  public final View openAchievementsClickArea;

  @NonNull
  public final ImageView secondAchievement;

  @NonNull
  public final Guideline sliderEndGuideLine;

  @NonNull
  public final RecyclerView socialLinksList;

  @NonNull
  public final SeekBar statusSlider;

  @NonNull
  public final Guideline statusStartGuideLine;

  @NonNull
  public final ImageView thirdAchievement;

  /**
   * The avatar, the banner and the empty banner are all SafeImageView, not ImageView, so code
   * using them must handle that type.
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
   * The empty banner is kept apart from userBanner, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final SafeImageView userEmptyBanner;

  @NonNull
  public final TextView userStatus;

  /**
   * The status card is separate from userStatusContainer, which is a ConstraintLayout, so the two
   * must not be confused.
   */
  @NonNull
  public final CardView userStatus2Container;

  @NonNull
  public final ConstraintLayout userStatusContainer;

  /**
   * Takes 35 arguments: root first, then the views in alphabetical order with the capitalized name
   * sorted first. Adding a view means inserting it at its sorted position and updating every
   * caller.
   */
  public LayoutDashboardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DesignsCaption, @NonNull Guideline achievementsEndGuideLine,
      @NonNull Guideline achievementsStartGuideLine, @NonNull TextView achievementsTitle,
      @NonNull TextView addAchievementsCount, @NonNull Guideline bannerBottomGuideline,
      @NonNull TextView dashboardAboutMe, @NonNull View dashboardAboutMeTapArea,
      @NonNull ImageView dashboardEditBannerMenuBtn, @NonNull LinearLayout designsLayout,
      @NonNull TextView designsValue, @NonNull ImageView firstAchievement,
      @NonNull TextView followersCaption, @NonNull LinearLayout followersLayout,
      @NonNull TextView followersValue, @NonNull TextView likesCaption,
      @NonNull LinearLayout likesLayout, @NonNull TextView likesValue,
      @NonNull Guideline middleGuideline, @NonNull View openAchievementsClickArea,
      @NonNull ImageView secondAchievement, @NonNull Guideline sliderEndGuideLine,
      @NonNull RecyclerView socialLinksList, @NonNull SeekBar statusSlider,
      @NonNull Guideline statusStartGuideLine, @NonNull ImageView thirdAchievement,
      @NonNull SafeImageView userAvatar, @NonNull CardView userAvatarContainer,
      @NonNull SafeImageView userBanner, @NonNull CardView userBannerContainer,
      @NonNull SafeImageView userEmptyBanner, @NonNull TextView userStatus,
      @NonNull CardView userStatus2Container, @NonNull ConstraintLayout userStatusContainer) {
    this.rootView = rootView;
    this.DesignsCaption = DesignsCaption;
    this.achievementsEndGuideLine = achievementsEndGuideLine;
    this.achievementsStartGuideLine = achievementsStartGuideLine;
    this.achievementsTitle = achievementsTitle;
    this.addAchievementsCount = addAchievementsCount;
    this.bannerBottomGuideline = bannerBottomGuideline;
    this.dashboardAboutMe = dashboardAboutMe;
    this.dashboardAboutMeTapArea = dashboardAboutMeTapArea;
    this.dashboardEditBannerMenuBtn = dashboardEditBannerMenuBtn;
    this.designsLayout = designsLayout;
    this.designsValue = designsValue;
    this.firstAchievement = firstAchievement;
    this.followersCaption = followersCaption;
    this.followersLayout = followersLayout;
    this.followersValue = followersValue;
    this.likesCaption = likesCaption;
    this.likesLayout = likesLayout;
    this.likesValue = likesValue;
    this.middleGuideline = middleGuideline;
    this.openAchievementsClickArea = openAchievementsClickArea;
    this.secondAchievement = secondAchievement;
    this.sliderEndGuideLine = sliderEndGuideLine;
    this.socialLinksList = socialLinksList;
    this.statusSlider = statusSlider;
    this.statusStartGuideLine = statusStartGuideLine;
    this.thirdAchievement = thirdAchievement;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userBanner = userBanner;
    this.userBannerContainer = userBannerContainer;
    this.userEmptyBanner = userEmptyBanner;
    this.userStatus = userStatus;
    this.userStatus2Container = userStatus2Container;
    this.userStatusContainer = userStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
