/*
 * Wraps the item_notification_common layout and gives typed references to its eight named child
 * views. The wrapped view comes from one of two paths. The two-argument inflate inflates the
 * layout and runs its own inline lookups. The other inflate overloads inflate and then hand the
 * view to bind, which runs the same eight lookups in the same order. Whichever path runs, any
 * lookup that returns null stops the process with a NullPointerException naming that id, so a
 * returned binding holds a non-null reference in every field.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemNotificationCommonBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, typed there as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View with no cast, so any view type under this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View bottomAvatarSpase;

  @NonNull
  public final View bottomTextSpase;

  @NonNull
  public final MaterialTextView notificationAction1;

  /**
   * A plain View kept separate from notificationAction1, so the tap target and the label can be
   * sized and positioned independently.
   */
  @NonNull
  public final View notificationAction1ClickArea;

  @NonNull
  public final MaterialTextView notificationAction2;

  @NonNull
  public final View notificationAction2ClickArea;

  @NonNull
  public final MaterialTextView notificationText;

  @NonNull
  public final ImageView notifyUserAvatar;

  public ItemNotificationCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomAvatarSpase, @NonNull View bottomTextSpase,
      @NonNull MaterialTextView notificationAction1, @NonNull View notificationAction1ClickArea,
      @NonNull MaterialTextView notificationAction2, @NonNull View notificationAction2ClickArea,
      @NonNull MaterialTextView notificationText, @NonNull ImageView notifyUserAvatar) {
    this.rootView = rootView;
    this.bottomAvatarSpase = bottomAvatarSpase;
    this.bottomTextSpase = bottomTextSpase;
    this.notificationAction1 = notificationAction1;
    this.notificationAction1ClickArea = notificationAction1ClickArea;
    this.notificationAction2 = notificationAction2;
    this.notificationAction2ClickArea = notificationAction2ClickArea;
    this.notificationText = notificationText;
    this.notifyUserAvatar = notifyUserAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout typed as View, so callers that need ConstraintLayout methods
    // must cast.
    return rootView;
  }

  /**
   * Never attaches the view to parent, whatever parent is, and repeats the checks from bind inline
   * rather than calling it. Any change to the ids, their order or their types must be made both
   * here and in bind.
   */
  @NonNull
  public static ItemNotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the inflater still uses parent, when it is given, to build the
    // root's LayoutParams, and it returns the inflated root rather than parent.
    View rootView = inflater.inflate(R.layout.item_notification_common, parent, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. A full match returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.bottomAvatarSpase;
      View bottomAvatarSpase = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatarSpase == null) {
        break missingId;
      }

      id = R.id.bottomTextSpase;
      View bottomTextSpase = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextSpase == null) {
        break missingId;
      }

      id = R.id.notificationAction1;
      MaterialTextView notificationAction1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1 == null) {
        break missingId;
      }

      id = R.id.notificationAction1ClickArea;
      View notificationAction1ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1ClickArea == null) {
        break missingId;
      }

      id = R.id.notificationAction2;
      MaterialTextView notificationAction2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2 == null) {
        break missingId;
      }

      id = R.id.notificationAction2ClickArea;
      View notificationAction2ClickArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction2ClickArea == null) {
        break missingId;
      }

      id = R.id.notificationText;
      MaterialTextView notificationText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notifyUserAvatar;
      ImageView notifyUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyUserAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemNotificationCommonBinding((ConstraintLayout) rootView, bottomAvatarSpase,
          bottomTextSpase, notificationAction1, notificationAction1ClickArea, notificationAction2,
          notificationAction2ClickArea, notificationText, notifyUserAvatar);
    }
    // getResourceName gives the full package:type/entry name. For example, if only
    // notificationAction2 is absent, the first four lookups pass, id is R.id.notificationAction2
    // at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNotificationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the item root rather than parent;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.item_notification_common, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomAvatarSpase;
      View bottomAvatarSpase = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatarSpase == null) {
        break missingId;
      }

      id = R.id.bottomTextSpase;
      View bottomTextSpase = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextSpase == null) {
        break missingId;
      }

      id = R.id.notificationAction1;
      MaterialTextView notificationAction1 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction1 == null) {
        break missingId;
      }

      id = R.id.notificationAction1ClickArea;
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

      id = R.id.notifyUserAvatar;
      ImageView notifyUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyUserAvatar == null) {
        break missingId;
      }

      return new ItemNotificationCommonBinding((ConstraintLayout) rootView, bottomAvatarSpase,
          bottomTextSpase, notificationAction1, notificationAction1ClickArea, notificationAction2,
          notificationAction2ClickArea, notificationText, notifyUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
