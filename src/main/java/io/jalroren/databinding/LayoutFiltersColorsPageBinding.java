package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the colors list and its apply button for the filters colors page.
 */
public final class LayoutFiltersColorsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyColors;

  @NonNull
  public final RecyclerView colorsList;

  /**
   * The root comes first, then the button, then the list.
   */
  public LayoutFiltersColorsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyColors, @NonNull RecyclerView colorsList) {
    this.rootView = rootView;
    this.applyColors = applyColors;
    this.colorsList = colorsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
