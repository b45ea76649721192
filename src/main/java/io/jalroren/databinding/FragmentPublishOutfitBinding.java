/*
 * Binds the fragment_publish_outfit layout. Six included sub-layouts (main, tags and done pages
 * and their toolbars) become nested binding objects, alongside plain containers, a scroll view, a
 * button and a bare View. inflate creates the tree and passes it to bind. bind checks fourteen
 * children in a fixed order, hands each include to its own binding's bind, and throws a
 * NullPointerException naming the first missing outer id. getRoot returns the ConstraintLayout
 * type directly, so callers need no cast.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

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
   * Each Layout…Binding field wraps an included layout; the include's children are reached through
   * the nested object's own fields.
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
   * Typed as a ConstraintLayout container, so visibility changes apply to the whole group.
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
   * Stored as a plain View, since bind needs nothing type-specific from it.
   */
  @NonNull
  public final View touchInterceptor;

  /**
   * All fifteen arguments are stored unchecked. Their order must match the final call in bind,
   * where several ConstraintLayout parameters sit next to each other and could be swapped without
   * a compile error.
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

  /**
   * The covariant return type narrows View to ConstraintLayout, letting callers use layout APIs on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentPublishOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params. It is then added manually when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishOutfitBinding bind(@NonNull View rootView) {
    // id is assigned before every outer lookup, so the throw after the block names the last view
    // that was not found.
    int id;
    missingId: {
      id = R.id.outfitPublishInTagBtn;
      MaterialButton outfitPublishInTagBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (outfitPublishInTagBtn == null) {
        break missingId;
      }

      id = R.id.outfitPublishInTagBtnContainer;
      ConstraintLayout outfitPublishInTagBtnContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitPublishInTagBtnContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitContentContainer;
      ConstraintLayout publishOutfitContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitContentContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitContentScroll;
      ScrollView publishOutfitContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitContentScroll == null) {
        break missingId;
      }

      // Include roots are fetched as plain View and then passed to the nested binding's bind.
      id = R.id.publishOutfitDonePage;
      View publishOutfitDonePage = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDonePage == null) {
        break missingId;
      }
      // The nested bind runs immediately. A child missing inside the done page therefore throws
      // from LayoutPublishOutfitDonePageBinding.bind, before publishOutfitDonePageContainer or any
      // later view is checked.
      LayoutPublishOutfitDonePageBinding binding_publishOutfitDonePage =
          LayoutPublishOutfitDonePageBinding.bind(publishOutfitDonePage);

      id = R.id.publishOutfitDonePageContainer;
      ConstraintLayout publishOutfitDonePageContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDonePageContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitDoneToolbar;
      View publishOutfitDoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDoneToolbar == null) {
        break missingId;
      }
      LayoutPublishOutfitDoneToolbarBinding binding_publishOutfitDoneToolbar =
          LayoutPublishOutfitDoneToolbarBinding.bind(publishOutfitDoneToolbar);

      id = R.id.publishOutfitMainPage;
      View publishOutfitMainPage = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitMainPage == null) {
        break missingId;
      }
      LayoutPublishOutfitMainPageBinding binding_publishOutfitMainPage =
          LayoutPublishOutfitMainPageBinding.bind(publishOutfitMainPage);

      id = R.id.publishOutfitMainToolbar;
      View publishOutfitMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitMainToolbar == null) {
        break missingId;
      }
      LayoutPublishOutfitMainToolbarBinding binding_publishOutfitMainToolbar =
          LayoutPublishOutfitMainToolbarBinding.bind(publishOutfitMainToolbar);

      id = R.id.publishOutfitProgressBar;
      ConstraintLayout publishOutfitProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitProgressBar == null) {
        break missingId;
      }

      id = R.id.publishOutfitTagsPage;
      View publishOutfitTagsPage = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitTagsPage == null) {
        break missingId;
      }
      LayoutPublishOutfitTagsPageBinding binding_publishOutfitTagsPage =
          LayoutPublishOutfitTagsPageBinding.bind(publishOutfitTagsPage);

      id = R.id.publishOutfitTagsToolbar;
      View publishOutfitTagsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitTagsToolbar == null) {
        break missingId;
      }
      LayoutPublishOutfitTagsToolbarBinding binding_publishOutfitTagsToolbar =
          LayoutPublishOutfitTagsToolbarBinding.bind(publishOutfitTagsToolbar);

      id = R.id.publishOutfitToolbarContainer;
      ConstraintLayout publishOutfitToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitToolbarContainer == null) {
        break missingId;
      }

      // Last lookup: if only touchInterceptor is absent, all six nested binds have already run
      // before the throw.
      id = R.id.touchInterceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      // The root cast is the only type check on rootView itself. A root that is not a
      // ConstraintLayout throws ClassCastException only after every child lookup has succeeded.
      return new FragmentPublishOutfitBinding((ConstraintLayout) rootView, outfitPublishInTagBtn,
          outfitPublishInTagBtnContainer, publishOutfitContentContainer, publishOutfitContentScroll,
          binding_publishOutfitDonePage, publishOutfitDonePageContainer,
          binding_publishOutfitDoneToolbar, binding_publishOutfitMainPage,
          binding_publishOutfitMainToolbar, publishOutfitProgressBar, binding_publishOutfitTagsPage,
          binding_publishOutfitTagsToolbar, publishOutfitToolbarContainer, touchInterceptor);
    }
    // For example, with publishOutfitTagsToolbar missing, id is R.id.publishOutfitTagsToolbar and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
