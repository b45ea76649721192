package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the bottom menu screen. The cancel entry sits in its own CardView, apart from
 * the options card that holds the item list.
 */
public final class FragmentBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView menuCancelContainer;

  @NonNull
  public final TextView menuCaption;

  @NonNull
  public final TextView menuItemCancel;

  @NonNull
  public final RecyclerView menuItemsList;

  @NonNull
  public final CardView menuOptionsContainer;

  /**
   * Arguments are stored in the order given with no checks; the NonNull marks are the only guard
   * against null.
   */
  public FragmentBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView menuCancelContainer, @NonNull TextView menuCaption,
      @NonNull TextView menuItemCancel, @NonNull RecyclerView menuItemsList,
      @NonNull CardView menuOptionsContainer) {
    this.rootView = rootView;
    this.menuCancelContainer = menuCancelContainer;
    this.menuCaption = menuCaption;
    this.menuItemCancel = menuItemCancel;
    this.menuItemsList = menuItemsList;
    this.menuOptionsContainer = menuOptionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
