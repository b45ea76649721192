package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for viewing a collection; it holds two loading indicators, a full-screen
 * ConstraintLayout and a ProgressBar for content loading, which callers can toggle independently.
 */
public final class FragmentExploreCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creatorAvatar;

  @NonNull
  public final MaterialTextView creatorName;

  @NonNull
  public final MaterialTextView creatorTitle;

  @NonNull
  public final ImageButton editCollectionButton;

  /**
   * Field named ellipsize kept as it stands; it is a TextView separate from the description view.
   */
  @NonNull
  public final TextView ellipsize;

  @NonNull
  public final ImageButton exploreCollectionBackIcon;

  @NonNull
  public final RecyclerView exploreCollectionContentList;

  @NonNull
  public final ProgressBar exploreCollectionContentLoadingProgressBar;

  @NonNull
  public final TextView exploreCollectionDescription;

  @NonNull
  public final MaterialTextView exploreCollectionLikesCount;

  @NonNull
  public final ConstraintLayout exploreCollectionProgressBar;

  /**
   * Two toolbars are bound, a plain toolbar and a user toolbar, so callers can choose which one is
   * shown.
   */
  @NonNull
  public final ConstraintLayout exploreCollectionToolbar;

  @NonNull
  public final TextView exploreCollectionToolbarTitle;

  @NonNull
  public final ConstraintLayout exploreCollectionUserToolbar;

  /**
   * Fifteen positional arguments with repeated types: three ConstraintLayouts and several text
   * views. A reordering still compiles, so keep calls in step with this signature.
   */
  public FragmentExploreCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creatorAvatar, @NonNull MaterialTextView creatorName,
      @NonNull MaterialTextView creatorTitle, @NonNull ImageButton editCollectionButton,
      @NonNull TextView ellipsize, @NonNull ImageButton exploreCollectionBackIcon,
      @NonNull RecyclerView exploreCollectionContentList,
      @NonNull ProgressBar exploreCollectionContentLoadingProgressBar,
      @NonNull TextView exploreCollectionDescription,
      @NonNull MaterialTextView exploreCollectionLikesCount,
      @NonNull ConstraintLayout exploreCollectionProgressBar,
      @NonNull ConstraintLayout exploreCollectionToolbar, @NonNull TextView exploreCollectionToolbarTitle,
      @NonNull ConstraintLayout exploreCollectionUserToolbar) {
    this.rootView = rootView;
    this.creatorAvatar = creatorAvatar;
    this.creatorName = creatorName;
    this.creatorTitle = creatorTitle;
    this.editCollectionButton = editCollectionButton;
    this.ellipsize = ellipsize;
    this.exploreCollectionBackIcon = exploreCollectionBackIcon;
    this.exploreCollectionContentList = exploreCollectionContentList;
    this.exploreCollectionContentLoadingProgressBar = exploreCollectionContentLoadingProgressBar;
    this.exploreCollectionDescription = exploreCollectionDescription;
    this.exploreCollectionLikesCount = exploreCollectionLikesCount;
    this.exploreCollectionProgressBar = exploreCollectionProgressBar;
    this.exploreCollectionToolbar = exploreCollectionToolbar;
    this.exploreCollectionToolbarTitle = exploreCollectionToolbarTitle;
    this.exploreCollectionUserToolbar = exploreCollectionUserToolbar;
  }

  /**
   * Returns the concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
