package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views shown when there are no collections. The image field name starts with a capital
 * letter; code that references it must use CheckBookmarkImage exactly.
 */
public final class LayoutNoCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView CheckBookmarkImage;

  @NonNull
  public final MaterialTextView checkBookmarkMessage;

  @NonNull
  public final MaterialTextView noCollectionsMessage;

  @NonNull
  public final MaterialTextView organiseCollectionsMessage;

  public LayoutNoCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView CheckBookmarkImage, @NonNull MaterialTextView checkBookmarkMessage,
      @NonNull MaterialTextView noCollectionsMessage,
      @NonNull MaterialTextView organiseCollectionsMessage) {
    this.rootView = rootView;
    this.CheckBookmarkImage = CheckBookmarkImage;
    this.checkBookmarkMessage = checkBookmarkMessage;
    this.noCollectionsMessage = noCollectionsMessage;
    this.organiseCollectionsMessage = organiseCollectionsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
