/*
 * Binds the item_notification layout: a ConstraintLayout root with two action labels, each paired
 * with a separate click-area View, a notification text, a time-since text and a user avatar.
 * inflate creates the tree detached, adds it to parent if asked, and calls bind; bind looks up the
 * seven children by id in field order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id that is absent.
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

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * The fields of this binding are not final, so code holding it can reassign them after bind;
   * getRoot returns whatever rootView holds at that moment.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView notificationAction1;

  /**
   * A plain View separate from notificationAction1; the lookup only checks that it exists, so any
   * view type passes.
   */
  @NonNull
  public View notificationAction1ClickArea;

  @NonNull
  public MaterialTextView notificationAction2;

  @NonNull
  public View notificationAction2ClickArea;

  @NonNull
  public MaterialTextView notificationText;

  @NonNull
  public MaterialTextView notificationTimeSince;

  @NonNull
  public ImageView notifyUserAvatar;

  /**
   * Arguments pair each action label with its click area; the two MaterialTextView actions and the
   * two View areas can be swapped without a compile error.
   */
  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView notificationAction1, @NonNull View notificationAction1ClickArea,
      @NonNull MaterialTextView notificationAction2, @NonNull View notificationAction2ClickArea,
      @NonNull MaterialTextView notificationText, @NonNull MaterialTextView notificationTimeSince,
      @NonNull ImageView notifyUserAvatar) {
    this.rootView = rootView;
    this.notificationAction1 = notificationAction1;
    this.notificationAction1ClickArea = notificationAction1ClickArea;
    this.notificationAction2 = notificationAction2;
    this.notificationAction2ClickArea = notificationAction2ClickArea;
    this.notificationText = notificationText;
    this.notificationTimeSince = notificationTimeSince;
    this.notifyUserAvatar = notifyUserAvatar;
  }

  /**
   * Declared to return View; cast to ConstraintLayout when its API is needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationAction1;
      MaterialTextView notificationAction1 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1 == null) {
        break missingId;
      }

      id = R.id.notificationAction1ClickArea;
      // Each click area is checked right after its label, so a missing area reports its own id,
      // not the label's.
      View notificationAction1ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1ClickArea == null) {
        break missingId;
      }

      id = R.id.notificationAction2;
      MaterialTextView notificationAction2 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2 == null) {
        break missingId;
      }

      id = R.id.notificationAction2ClickArea;
      View notificationAction2ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2ClickArea == null) {
        break missingId;
      }

      id = R.id.notificationText;
      MaterialTextView notificationText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationTimeSince;
      MaterialTextView notificationTimeSince =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeSince == null) {
        break missingId;
      }

      id = R.id.notifyUserAvatar;
      ImageView notifyUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyUserAvatar == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, notificationAction1,
          notificationAction1ClickArea, notificationAction2, notificationAction2ClickArea,
          notificationText, notificationTimeSince, notifyUserAvatar);
    }
    // id keeps the value assigned just before the null lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
