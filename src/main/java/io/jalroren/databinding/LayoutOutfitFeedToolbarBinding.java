/*
 * Binds the ten named children of the layout_outfit_feed_toolbar layout, including a RadioGroup,
 * two AppCompatRadioButtons, a HorizontalScrollViewWithDragListener, image buttons and a TextView,
 * to public fields under a ConstraintLayout root. inflate builds the view tree and bind resolves
 * every id in the order the fields are declared, starting with FeedTabs and ending with
 * unreadCount. A single missing view stops the whole binding with a NullPointerException naming
 * the first absent id, so callers either get all ten references or none.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.customViews.HorizontalScrollViewWithDragListener;

public final class LayoutOutfitFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts with a capital letter, matching R.id.FeedTabs, which bind uses for the lookup.
   */
  @NonNull
  public final RadioGroup FeedTabs;

  @NonNull
  public final ImageButton darthVaderBtn;

  /**
   * followingFeedTab and normalFeedTab are looked up separately from FeedTabs; bind does not check
   * that they sit inside that RadioGroup, only that each exists somewhere under the root.
   */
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

  /**
   * Typed as the project's HorizontalScrollViewWithDragListener; bind casts to this class, so the
   * layout must use it under R.id.tabScroller.
   */
  @NonNull
  public final HorizontalScrollViewWithDragListener tabScroller;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView unreadCount;

  /**
   * Parameters follow the field order with the root first; bind passes all eleven arguments
   * positionally, so reordering parameters of the same type, such as the two ImageButtons, would
   * compile but swap the views.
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

  @NonNull
  public static LayoutOutfitFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitFeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the toolbar root as the returned view that bind must receive.
    View root = inflater.inflate(R.layout.layout_outfit_feed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitFeedToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; if, say, tabScroller and unreadCount are both missing, the
    // break at tabScroller leaves id as R.id.tabScroller and unreadCount is never checked.
    missingId: {
      id = R.id.FeedTabs;
      RadioGroup FeedTabs = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (FeedTabs == null) {
        break missingId;
      }

      id = R.id.darthVaderBtn;
      ImageButton darthVaderBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (darthVaderBtn == null) {
        break missingId;
      }

      id = R.id.followingFeedTab;
      AppCompatRadioButton followingFeedTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (followingFeedTab == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.normalFeedTab;
      AppCompatRadioButton normalFeedTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (normalFeedTab == null) {
        break missingId;
      }

      id = R.id.notifyBtn;
      ImageButton notifyBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ConstraintLayout tabContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabScroller;
      HorizontalScrollViewWithDragListener tabScroller =
          (HorizontalScrollViewWithDragListener) ViewBindings.findChildViewById(rootView, id);
      if (tabScroller == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new LayoutOutfitFeedToolbarBinding((ConstraintLayout) rootView, FeedTabs,
          darthVaderBtn, followingFeedTab, logoIcon, normalFeedTab, notifyBtn, tabContainer,
          tabScroller, toolbarContainer, unreadCount);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
