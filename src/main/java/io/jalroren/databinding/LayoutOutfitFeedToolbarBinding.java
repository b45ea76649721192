package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.customViews.HorizontalScrollViewWithDragListener;

/**
 * Holds the views of the feed toolbar. FeedTabs starts with a capital letter and darthVaderBtn is
 * used as written. The two tab radio buttons are held both here and as children of FeedTabs.
 */
public final class LayoutOutfitFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup FeedTabs;

  @NonNull
  public final ImageButton darthVaderBtn;

  @NonNull
  public final AppCompatRadioButton followingFeedTab;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final AppCompatRadioButton normalFeedTab;

  @NonNull
  public final ImageButton notifyBtn;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final HorizontalScrollViewWithDragListener tabScroller;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView unreadCount;

  /**
   * Takes eleven views. The tab radio buttons, tab scroller and containers are stored as given,
   * with no check that they are nested as the layout expects.
   */
  public LayoutOutfitFeedToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup FeedTabs, @NonNull ImageButton darthVaderBtn,
      @NonNull AppCompatRadioButton followingFeedTab, @NonNull ImageView logoIcon,
      @NonNull AppCompatRadioButton normalFeedTab, @NonNull ImageButton notifyBtn,
      @NonNull ConstraintLayout tabContainer,
      @NonNull HorizontalScrollViewWithDragListener tabScroller,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.FeedTabs = FeedTabs;
    this.darthVaderBtn = darthVaderBtn;
    this.followingFeedTab = followingFeedTab;
    this.logoIcon = logoIcon;
    this.normalFeedTab = normalFeedTab;
    this.notifyBtn = notifyBtn;
    this.tabContainer = tabContainer;
    this.tabScroller = tabScroller;
    this.toolbarContainer = toolbarContainer;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
