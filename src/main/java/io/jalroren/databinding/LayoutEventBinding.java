/*
 * Binds the preview image, the title text and a guideline of the event layout into final fields.
 * inflate builds the hierarchy and forwards the root to bind. bind resolves the three ids in order
 * and either returns a complete holder or throws NullPointerException naming the first absent id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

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
   * The Guideline is required like any visible child; a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline imageBottomGuide;

  /**
   * Each parameter type is distinct, so the compiler checks argument order.
   */
  public LayoutEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventPreviewImage, @NonNull MaterialTextView eventTitleText,
      @NonNull Guideline imageBottomGuide) {
    this.rootView = rootView;
    this.eventPreviewImage = eventPreviewImage;
    this.eventTitleText = eventTitleText;
    this.imageBottomGuide = imageBottomGuide;
  }

  /**
   * Declared as View; callers that need ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.layout_event, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, which leaves the failing id in place for the throw.
    int id;
    missingId: {
      id = R.id.eventPreviewImage;
      ImageView eventPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventPreviewImage == null) {
        break missingId;
      }

      id = R.id.eventTitleText;
      MaterialTextView eventTitleText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitleText == null) {
        break missingId;
      }

      id = R.id.imageBottomGuide;
      // Last check: a layout with the image and title but no guideline reaches here and reports
      // imageBottomGuide.
      Guideline imageBottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGuide == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type throws
      // ClassCastException.
      return new LayoutEventBinding((ConstraintLayout) rootView, eventPreviewImage, eventTitleText,
          imageBottomGuide);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
