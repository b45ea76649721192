package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the chat outfit choice screen. The root is a ConstraintLayout, but getRoot
 * returns it as a plain View.
 */
public final class FragmentChatChoiceOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout choiceOutfitProgressBar;

  @NonNull
  public final LayoutChatChoiceOutfitToolbarBinding choiceOutfitToolbar;

  @NonNull
  public final MaterialTextView emptyListMessage;

  @NonNull
  public final RecyclerView outfitsList;

  /**
   * Arguments are stored as given; the progress bar is a ConstraintLayout, not a ProgressBar.
   */
  public FragmentChatChoiceOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout choiceOutfitProgressBar,
      @NonNull LayoutChatChoiceOutfitToolbarBinding choiceOutfitToolbar,
      @NonNull MaterialTextView emptyListMessage, @NonNull RecyclerView outfitsList) {
    this.rootView = rootView;
    this.choiceOutfitProgressBar = choiceOutfitProgressBar;
    this.choiceOutfitToolbar = choiceOutfitToolbar;
    this.emptyListMessage = emptyListMessage;
    this.outfitsList = outfitsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
