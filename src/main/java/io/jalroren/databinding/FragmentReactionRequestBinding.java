package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the reaction request sheet, built only through its constructor.
 */
public final class FragmentReactionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ConstraintLayout reactionTypesProgressBar;

  @NonNull
  public final RecyclerView reactionsTypesList;

  @NonNull
  public final MaterialTextView reactionsTypesTitle;

  @NonNull
  public final ImageView topControl;

  /**
   * topControl comes first here but is assigned last; callers must follow this parameter order,
   * not the field order.
   */
  public FragmentReactionRequestBinding(@NonNull ImageView topControl,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot,
      @NonNull ConstraintLayout reactionTypesProgressBar,
      @NonNull RecyclerView reactionsTypesList,
      @NonNull MaterialTextView reactionsTypesTitle) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.reactionTypesProgressBar = reactionTypesProgressBar;
    this.reactionsTypesList = reactionsTypesList;
    this.reactionsTypesTitle = reactionsTypesTitle;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
