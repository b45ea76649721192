/*
 * Binds the fragment_reaction_history layout: a title, a top-control image, a list, a loading
 * container and an action button. The root is also exposed a second time as addToCollectionRoot.
 * inflate builds the tree and hands the root to bind, which looks up five children in order and
 * throws a NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentReactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final MaterialButton reactionHistoryGiveReactionBtn;

  @NonNull
  public final RecyclerView reactionHistoryList;

  /**
   * A ConstraintLayout container rather than a ProgressBar, so only container and visibility APIs
   * apply.
   */
  @NonNull
  public final ConstraintLayout reactionHistoryProgressBar;

  @NonNull
  public final MaterialTextView reactionHistoryTitle;

  @NonNull
  public final ImageView reactionHistoryTopControl;

  /**
   * Stores references only; the order must match the final call in bind.
   */
  public FragmentReactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot,
      @NonNull MaterialButton reactionHistoryGiveReactionBtn,
      @NonNull RecyclerView reactionHistoryList,
      @NonNull ConstraintLayout reactionHistoryProgressBar,
      @NonNull MaterialTextView reactionHistoryTitle,
      @NonNull ImageView reactionHistoryTopControl) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.reactionHistoryGiveReactionBtn = reactionHistoryGiveReactionBtn;
    this.reactionHistoryList = reactionHistoryList;
    this.reactionHistoryProgressBar = reactionHistoryProgressBar;
    this.reactionHistoryTitle = reactionHistoryTitle;
    this.reactionHistoryTopControl = reactionHistoryTopControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentReactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionHistoryBinding bind(@NonNull View rootView) {
    // Java requires id to be assigned before the throw reads it. Every break follows an
    // assignment, so the message always has a defined id.
    int id;
    missingId: {
      // Needs no null check because it is the root passed in. The cast throws ClassCastException
      // for any other root type before any child is checked.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.reactionHistoryGiveReactionBtn;
      MaterialButton reactionHistoryGiveReactionBtn =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryGiveReactionBtn == null) {
        break missingId;
      }

      id = R.id.reactionHistoryList;
      RecyclerView reactionHistoryList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryList == null) {
        break missingId;
      }

      id = R.id.reactionHistoryProgressBar;
      ConstraintLayout reactionHistoryProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.reactionHistoryTitle;
      MaterialTextView reactionHistoryTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryTitle == null) {
        break missingId;
      }

      id = R.id.reactionHistoryTopControl;
      ImageView reactionHistoryTopControl =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reactionHistoryTopControl == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as addToCollectionRoot.
      return new FragmentReactionHistoryBinding((ConstraintLayout) rootView, addToCollectionRoot,
          reactionHistoryGiveReactionBtn, reactionHistoryList, reactionHistoryProgressBar,
          reactionHistoryTitle, reactionHistoryTopControl);
    }
    // For example, if reactionHistoryTopControl alone is missing, id here is
    // R.id.reactionHistoryTopControl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
