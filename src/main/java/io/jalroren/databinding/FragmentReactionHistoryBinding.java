package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the reaction history sheet; the root and addToCollectionRoot are separate
 * ConstraintLayouts.
 */
public final class FragmentReactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final MaterialButton reactionHistoryGiveReactionBtn;

  @NonNull
  public final RecyclerView reactionHistoryList;

  /**
   * Typed as a ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout reactionHistoryProgressBar;

  @NonNull
  public final MaterialTextView reactionHistoryTitle;

  @NonNull
  public final ImageView reactionHistoryTopControl;

  /**
   * Several parameters share the ConstraintLayout type, so a swapped argument still compiles; keep
   * the order.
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

}
