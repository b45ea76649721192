/*
 * Wraps the item_notification_datestamp layout, exposing its date text view and a divider above
 * it. The inflate overloads inflate without attaching, add the view to the parent when asked, and
 * then call bind. bind looks up both ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemNotificationDatestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView notificationDateStamp;

  /**
   * Declared as a plain View, so any view type under this id passes the lookup without a cast.
   */
  @NonNull
  public final View topDivider;

  public ItemNotificationDatestampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView notificationDateStamp, @NonNull View topDivider) {
    this.rootView = rootView;
    this.notificationDateStamp = notificationDateStamp;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDatestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDatestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_datestamp, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDatestampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationDateStamp;
      MaterialTextView notificationDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDateStamp == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // ClassCastException follows if the layout root is not a ConstraintLayout.
      return new ItemNotificationDatestampBinding((ConstraintLayout) rootView,
          notificationDateStamp, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
