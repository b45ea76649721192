/*
 * Gives typed access to the views of the fragment_explore_collection layout, such as creator
 * details, a toolbar, a description, a likes count, a content list and a ProgressBar. Every field
 * is a plain view with no nested binding, so bind only looks up and casts. inflate builds the tree
 * and passes its root to bind. bind checks fourteen ids in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns an instance with every
 * field set.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentExploreCollectionBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout before it is stored here.
   */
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
   * Typed as plain TextView, unlike the MaterialTextView fields, so the cast in bind accepts any
   * TextView for this id.
   */
  @NonNull
  public final TextView ellipsize;

  @NonNull
  public final ImageButton exploreCollectionBackIcon;

  @NonNull
  public final RecyclerView exploreCollectionContentList;

  /**
   * A real ProgressBar, unlike exploreCollectionProgressBar, which is a ConstraintLayout.
   */
  @NonNull
  public final ProgressBar exploreCollectionContentLoadingProgressBar;

  @NonNull
  public final TextView exploreCollectionDescription;

  @NonNull
  public final MaterialTextView exploreCollectionLikesCount;

  /**
   * Typed as ConstraintLayout, not ProgressBar, so only container operations such as visibility
   * apply to it without a cast.
   */
  @NonNull
  public final ConstraintLayout exploreCollectionProgressBar;

  @NonNull
  public final ConstraintLayout exploreCollectionToolbar;

  @NonNull
  public final TextView exploreCollectionToolbarTitle;

  @NonNull
  public final ConstraintLayout exploreCollectionUserToolbar;

  /**
   * Takes the root followed by every field in declaration order, and the return at the end of bind
   * passes arguments in the same order. Several parameters share a type, so a swapped pair would
   * still compile but wire the wrong views.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the call returns the new root. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that yields null breaks out of this block. The return is skipped, and the throw
    // below reports the id last assigned.
    missingId: {
      id = R.id.creatorAvatar;
      ImageView creatorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.creatorName;
      // Cast to MaterialTextView; a plain TextView with this id would fail with
      // ClassCastException.
      MaterialTextView creatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.creatorTitle;
      MaterialTextView creatorTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorTitle == null) {
        break missingId;
      }

      id = R.id.editCollectionButton;
      ImageButton editCollectionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionButton == null) {
        break missingId;
      }

      id = R.id.ellipsize;
      TextView ellipsize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ellipsize == null) {
        break missingId;
      }

      id = R.id.exploreCollectionBackIcon;
      ImageButton exploreCollectionBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionBackIcon == null) {
        break missingId;
      }

      id = R.id.exploreCollectionContentList;
      // Found like any other view; bind sets no adapter or layout manager on it.
      RecyclerView exploreCollectionContentList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionContentList == null) {
        break missingId;
      }

      id = R.id.exploreCollectionContentLoadingProgressBar;
      ProgressBar exploreCollectionContentLoadingProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.exploreCollectionDescription;
      TextView exploreCollectionDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionDescription == null) {
        break missingId;
      }

      id = R.id.exploreCollectionLikesCount;
      MaterialTextView exploreCollectionLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionLikesCount == null) {
        break missingId;
      }

      id = R.id.exploreCollectionProgressBar;
      ConstraintLayout exploreCollectionProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionProgressBar == null) {
        break missingId;
      }

      id = R.id.exploreCollectionToolbar;
      ConstraintLayout exploreCollectionToolbar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionToolbar == null) {
        break missingId;
      }

      id = R.id.exploreCollectionToolbarTitle;
      TextView exploreCollectionToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.exploreCollectionUserToolbar;
      ConstraintLayout exploreCollectionUserToolbar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exploreCollectionUserToolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentExploreCollectionBinding((ConstraintLayout) rootView, creatorAvatar,
          creatorName, creatorTitle, editCollectionButton, ellipsize, exploreCollectionBackIcon,
          exploreCollectionContentList, exploreCollectionContentLoadingProgressBar,
          exploreCollectionDescription, exploreCollectionLikesCount, exploreCollectionProgressBar,
          exploreCollectionToolbar, exploreCollectionToolbarTitle, exploreCollectionUserToolbar);
    }
    // Example: if creatorAvatar is present but creatorName is not, id was last set to
    // R.id.creatorName, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
