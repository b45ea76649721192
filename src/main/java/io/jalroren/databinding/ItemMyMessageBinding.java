/*
 * Binds the item_my_message layout: a ConstraintLayout root with a message text, a date stamp and
 * a sender avatar. Both inflate overloads hand the new root to bind, which looks up the three
 * children by id and returns the binding only if all exist, otherwise throwing a
 * NullPointerException with the resource name of the first missing one.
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

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView myMessage;

  @NonNull
  public final MaterialTextView myMessageDateStamp;

  @NonNull
  public final ImageView myMessageSenderAvatar;

  /**
   * Avatar before root in the parameter list; text and date stamp follow.
   */
  public ItemMyMessageBinding(@NonNull ImageView myMessageSenderAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView myMessage,
      @NonNull MaterialTextView myMessageDateStamp) {
    this.rootView = rootView;
    this.myMessage = myMessage;
    this.myMessageDateStamp = myMessageDateStamp;
    this.myMessageSenderAvatar = myMessageSenderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the item root even when parent is given.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myMessage;
      // Lookups run message, date stamp, avatar; this sequence fixes which id is reported when
      // more than one is missing.
      MaterialTextView myMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.myMessageDateStamp;
      MaterialTextView myMessageDateStamp =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myMessageDateStamp == null) {
        break missingId;
      }

      id = R.id.myMessageSenderAvatar;
      ImageView myMessageSenderAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myMessageSenderAvatar == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type.
      return new ItemMyMessageBinding(myMessageSenderAvatar, (ConstraintLayout) rootView, myMessage,
          myMessageDateStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
