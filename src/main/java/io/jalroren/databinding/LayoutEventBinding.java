package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This layout is for the event view.
 * Structure of event block, the layout description:
 * - Parent: is a [ConstraintLayout];
 * - Content: is a preview image of the event;
 * - Title: text with the event title.
 */
public final class LayoutEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventPreviewImage;

  @NonNull
  public final MaterialTextView eventTitleText;

  /**
   * The guideline marks where the image ends; the title is anchored to it rather than to the
   * image.
   */
  @NonNull
  public final Guideline imageBottomGuide;

  /**
   * The image comes before the title here; keep callers in that order.
   */
  public LayoutEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventPreviewImage, @NonNull MaterialTextView eventTitleText,
      @NonNull Guideline imageBottomGuide) {
    this.rootView = rootView;
    this.eventPreviewImage = eventPreviewImage;
    this.eventTitleText = eventTitleText;
    this.imageBottomGuide = imageBottomGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
