package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a reaction-type row with an icon and a name under a ConstraintLayout root.
 */
public final class ItemReactionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reactionTypeIcon;

  @NonNull
  public final MaterialTextView reactionTypeName;

  /**
   * The icon comes before rootView here, unlike most sibling bindings, so callers must follow this
   * order.
   */
  public ItemReactionTypeBinding(@NonNull ImageView reactionTypeIcon, @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView reactionTypeName) {
    this.rootView = rootView;
    this.reactionTypeIcon = reactionTypeIcon;
    this.reactionTypeName = reactionTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
