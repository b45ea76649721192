package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a caption row in search suggestions.
 */
public final class ItemSuggestSearshCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView searchCaption;

  public ItemSuggestSearshCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView searchCaption) {
    this.rootView = rootView;
    this.searchCaption = searchCaption;
  }

  /**
   * getRoot is declared to return View, so callers see only View and must cast to reach
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
