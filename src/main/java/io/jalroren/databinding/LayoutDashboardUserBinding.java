/*
 * Binds layout_dashboard_user, a ConstraintLayout with 34 required children: ten TextViews, six
 * Guidelines, four ImageViews, three SafeImageViews, three CardViews, three LinearLayouts, a
 * RecyclerView, a SeekBar, a nested ConstraintLayout and two untyped Views, each exposed as a
 * public final field. inflate creates the tree and passes it to bind, which resolves all 34 ids
 * one after another and throws a NullPointerException naming the first that is missing. A returned
 * binding therefore has every field non-null, and holding it keeps the whole tree reachable.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.customViews.SafeImageView;

public final class LayoutDashboardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DesignsCaption;

  /**
   * One of six Guideline fields; guidelines take part in positioning a ConstraintLayout's children
   * but draw nothing, and this binding only holds them.
   */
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
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View dashboardAboutMeTapArea;

  @NonNull
  public final ImageView dashboardEditBannerMenuBtn;

  /**
   * One of three LinearLayout fields, alongside followersLayout and likesLayout; the containers
   * and their value and caption TextViews are bound as separate fields.
   */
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
   * Also an uncast View; any view class with this id binds here.
   */
  @NonNull
  public final View openAchievementsClickArea;

  @NonNull
  public final ImageView secondAchievement;

  @NonNull
  public final Guideline sliderEndGuideLine;

  /**
   * Only the RecyclerView itself is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView socialLinksList;

  /**
   * A framework SeekBar; its range and listeners are not set by this binding.
   */
  @NonNull
  public final SeekBar statusSlider;

  @NonNull
  public final Guideline statusStartGuideLine;

  @NonNull
  public final ImageView thirdAchievement;

  /**
   * SafeImageView is a project class; bind's cast requires the view under R.id.userAvatar to be
   * that class or a subclass.
   */
  @NonNull
  public final SafeImageView userAvatar;

  /**
   * userAvatarContainer, userBannerContainer and userStatus2Container are androidx CardViews, so
   * the layout must use that class or a subclass for the casts in bind to pass.
   */
  @NonNull
  public final CardView userAvatarContainer;

  @NonNull
  public final SafeImageView userBanner;

  @NonNull
  public final CardView userBannerContainer;

  /**
   * A second SafeImageView bound separately from userBanner; both ids must exist in the layout,
   * and bind checks userBanner before this one.
   */
  @NonNull
  public final SafeImageView userEmptyBanner;

  @NonNull
  public final TextView userStatus;

  /**
   * Despite the similar name, this is a CardView while userStatusContainer below is a
   * ConstraintLayout; each is cast to its own type in bind.
   */
  @NonNull
  public final CardView userStatus2Container;

  /**
   * A nested ConstraintLayout inside the root; bind finds it like any other child because the
   * search runs below rootView.
   */
  @NonNull
  public final ConstraintLayout userStatusContainer;

  /**
   * Thirty-five arguments, root first and then the children in the same order bind resolves them;
   * because many share a type, swapping two same-typed arguments would compile and bind the wrong
   * views.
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


  @NonNull
  public static LayoutDashboardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the new root; attaching, when asked, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardUserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each of the 34 lookups breaks out on null with id set to the id that failed;
    // only if all succeed does the return inside run.
    missingId: {
      id = R.id.DesignsCaption;
      // As with every cast below, a view of the wrong class under this id throws
      // ClassCastException before the null check.
      TextView DesignsCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DesignsCaption == null) {
        break missingId;
      }

      id = R.id.achievementsEndGuideLine;
      Guideline achievementsEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (achievementsEndGuideLine == null) {
        break missingId;
      }

      id = R.id.achievementsStartGuideLine;
      // The same id constant the skeleton binding resolves in its own layout, so each of the two
      // layouts must declare it for its binding to succeed.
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

      id = R.id.bannerBottomGuideline;
      Guideline bannerBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.dashboardAboutMe;
      TextView dashboardAboutMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardAboutMe == null) {
        break missingId;
      }

      id = R.id.dashboardAboutMeTapArea;
      // No cast here: the field's type is View, so any class is accepted.
      View dashboardAboutMeTapArea = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAboutMeTapArea == null) {
        break missingId;
      }

      id = R.id.dashboardEditBannerMenuBtn;
      ImageView dashboardEditBannerMenuBtn =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardEditBannerMenuBtn == null) {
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

      id = R.id.firstAchievement;
      ImageView firstAchievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstAchievement == null) {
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

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.openAchievementsClickArea;
      View openAchievementsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (openAchievementsClickArea == null) {
        break missingId;
      }

      id = R.id.secondAchievement;
      ImageView secondAchievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondAchievement == null) {
        break missingId;
      }

      id = R.id.sliderEndGuideLine;
      Guideline sliderEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (sliderEndGuideLine == null) {
        break missingId;
      }

      id = R.id.socialLinksList;
      // If more than one view in the tree uses this id, findChildViewById returns the first one
      // its depth-first search meets.
      RecyclerView socialLinksList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (socialLinksList == null) {
        break missingId;
      }

      id = R.id.statusSlider;
      // A SeekBar subclass such as AppCompatSeekBar also passes this cast.
      SeekBar statusSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (statusSlider == null) {
        break missingId;
      }

      id = R.id.statusStartGuideLine;
      Guideline statusStartGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (statusStartGuideLine == null) {
        break missingId;
      }

      id = R.id.thirdAchievement;
      ImageView thirdAchievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdAchievement == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      // The cast to the project's SafeImageView fails if the layout holds a plain ImageView under
      // R.id.userAvatar.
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

      id = R.id.userStatus2Container;
      CardView userStatus2Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus2Container == null) {
        break missingId;
      }

      id = R.id.userStatusContainer;
      // The nested ConstraintLayout is a child found below rootView; the root itself is never
      // matched by this search.
      ConstraintLayout userStatusContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userStatusContainer == null) {
        break missingId;
      }

      // Reached only after all 34 lookups passed; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutDashboardUserBinding((ConstraintLayout) rootView, DesignsCaption,
          achievementsEndGuideLine, achievementsStartGuideLine, achievementsTitle,
          addAchievementsCount, bannerBottomGuideline, dashboardAboutMe, dashboardAboutMeTapArea,
          dashboardEditBannerMenuBtn, designsLayout, designsValue, firstAchievement,
          followersCaption, followersLayout, followersValue, likesCaption, likesLayout, likesValue,
          middleGuideline, openAchievementsClickArea, secondAchievement, sliderEndGuideLine,
          socialLinksList, statusSlider, statusStartGuideLine, thirdAchievement, userAvatar,
          userAvatarContainer, userBanner, userBannerContainer, userEmptyBanner, userStatus,
          userStatus2Container, userStatusContainer);
    }
    // Example: if all views through statusSlider exist but R.id.statusStartGuideLine is absent,
    // the break leaves id on that guideline's id and getResourceName puts its name in the message;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
