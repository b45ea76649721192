package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This layout sets pattern of text font and text color.
 */
public final class LayoutEditorTextAppearancePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textColorListTitle;

  @NonNull
  public final RecyclerView textColorsList;

  @NonNull
  public final MaterialTextView textFontListTitle;

  @NonNull
  public final RecyclerView textFontsList;

  /**
   * Both lists and both titles share types, so the argument order decides which list holds colors
   * and which holds fonts.
   */
  public LayoutEditorTextAppearancePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textColorListTitle, @NonNull RecyclerView textColorsList,
      @NonNull MaterialTextView textFontListTitle, @NonNull RecyclerView textFontsList) {
    this.rootView = rootView;
    this.textColorListTitle = textColorListTitle;
    this.textColorsList = textColorsList;
    this.textFontListTitle = textFontListTitle;
    this.textFontsList = textFontsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
