/*
 * Binds the layout_no_collections layout, whose ConstraintLayout root holds an ImageView and three
 * MaterialTextViews, to named fields. The inflate overloads inflate the layout and delegate to
 * bind, and bind resolves the four children in declaration order, throwing a NullPointerException
 * that names the first missing one before any object is built.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutNoCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as the id bind looks up, R.id.CheckBookmarkImage, including the leading capital.
   */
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

  @NonNull
  public static LayoutNoCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCollectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor; only a fully resolved set of views reaches the return.
    missingId: {
      id = R.id.CheckBookmarkImage;
      ImageView CheckBookmarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (CheckBookmarkImage == null) {
        break missingId;
      }

      id = R.id.checkBookmarkMessage;
      MaterialTextView checkBookmarkMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBookmarkMessage == null) {
        break missingId;
      }

      id = R.id.noCollectionsMessage;
      MaterialTextView noCollectionsMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCollectionsMessage == null) {
        break missingId;
      }

      id = R.id.organiseCollectionsMessage;
      MaterialTextView organiseCollectionsMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (organiseCollectionsMessage == null) {
        break missingId;
      }

      return new LayoutNoCollectionsBinding((ConstraintLayout) rootView, CheckBookmarkImage,
          checkBookmarkMessage, noCollectionsMessage, organiseCollectionsMessage);
    }
    // getResourceName turns the int id into a readable resource name for the message; it throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
