package io.jalroren.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the publish-outfit screen; getRoot returns the ConstraintLayout type, so
 * callers need no cast.
 */
public final class FragmentPublishOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton outfitPublishInTagBtn;

  @NonNull
  public final ConstraintLayout outfitPublishInTagBtnContainer;

  @NonNull
  public final ConstraintLayout publishOutfitContentContainer;

  @NonNull
  public final ScrollView publishOutfitContentScroll;

  /**
   * The main, tags and done pages each have a page binding, and the done page also has a container
   * view; toolbars come as separate bindings.
   */
  @NonNull
  public final LayoutPublishOutfitDonePageBinding publishOutfitDonePage;

  @NonNull
  public final ConstraintLayout publishOutfitDonePageContainer;

  @NonNull
  public final LayoutPublishOutfitDoneToolbarBinding publishOutfitDoneToolbar;

  @NonNull
  public final LayoutPublishOutfitMainPageBinding publishOutfitMainPage;

  @NonNull
  public final LayoutPublishOutfitMainToolbarBinding publishOutfitMainToolbar;

  /**
   * Typed as a ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout publishOutfitProgressBar;

  @NonNull
  public final LayoutPublishOutfitTagsPageBinding publishOutfitTagsPage;

  @NonNull
  public final LayoutPublishOutfitTagsToolbarBinding publishOutfitTagsToolbar;

  @NonNull
  public final ConstraintLayout publishOutfitToolbarContainer;

  /**
   * Kept as a plain View; the binding relies on no subtype.
   */
  @NonNull
  public final View touchInterceptor;

  /**
   * Takes fourteen views besides the root; the arguments must follow this exact order, since many
   * share the ConstraintLayout type and the compiler cannot catch a swap.
   */
  public FragmentPublishOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton outfitPublishInTagBtn,
      @NonNull ConstraintLayout outfitPublishInTagBtnContainer,
      @NonNull ConstraintLayout publishOutfitContentContainer,
      @NonNull ScrollView publishOutfitContentScroll,
      @NonNull LayoutPublishOutfitDonePageBinding publishOutfitDonePage,
      @NonNull ConstraintLayout publishOutfitDonePageContainer,
      @NonNull LayoutPublishOutfitDoneToolbarBinding publishOutfitDoneToolbar,
      @NonNull LayoutPublishOutfitMainPageBinding publishOutfitMainPage,
      @NonNull LayoutPublishOutfitMainToolbarBinding publishOutfitMainToolbar,
      @NonNull ConstraintLayout publishOutfitProgressBar,
      @NonNull LayoutPublishOutfitTagsPageBinding publishOutfitTagsPage,
      @NonNull LayoutPublishOutfitTagsToolbarBinding publishOutfitTagsToolbar,
      @NonNull ConstraintLayout publishOutfitToolbarContainer, @NonNull View touchInterceptor) {
    this.rootView = rootView;
    this.outfitPublishInTagBtn = outfitPublishInTagBtn;
    this.outfitPublishInTagBtnContainer = outfitPublishInTagBtnContainer;
    this.publishOutfitContentContainer = publishOutfitContentContainer;
    this.publishOutfitContentScroll = publishOutfitContentScroll;
    this.publishOutfitDonePage = publishOutfitDonePage;
    this.publishOutfitDonePageContainer = publishOutfitDonePageContainer;
    this.publishOutfitDoneToolbar = publishOutfitDoneToolbar;
    this.publishOutfitMainPage = publishOutfitMainPage;
    this.publishOutfitMainToolbar = publishOutfitMainToolbar;
    this.publishOutfitProgressBar = publishOutfitProgressBar;
    this.publishOutfitTagsPage = publishOutfitTagsPage;
    this.publishOutfitTagsToolbar = publishOutfitTagsToolbar;
    this.publishOutfitToolbarContainer = publishOutfitToolbarContainer;
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
