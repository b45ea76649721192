/*
 * Holds a toolbar layout's root together with typed references to its four children, so callers
 * use fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order, casts it to its widget type and
 * builds the instance. If any child is not found, bind stops and throws an exception that names
 * that id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutPublicProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton publicProfileBackBtn;

  @NonNull
  public final ImageView publicProfilePremiumIcon;

  @NonNull
  public final TextView publicProfileUserName;

  public LayoutPublicProfileToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton menuBtn, @NonNull ImageButton publicProfileBackBtn,
      @NonNull ImageView publicProfilePremiumIcon, @NonNull TextView publicProfileUserName) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.publicProfileBackBtn = publicProfileBackBtn;
    this.publicProfilePremiumIcon = publicProfilePremiumIcon;
    this.publicProfileUserName = publicProfileUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout parameters without
    // attaching the view. Attaching happens only in the step below, and only when asked.
    View root = inflater.inflate(R.layout.layout_public_profile_toolbar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The one-argument overload passes null and false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicProfileToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. A break therefore leaves id holding the first
    // child that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.menuBtn;
      ImageButton menuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.publicProfileBackBtn;
      ImageButton publicProfileBackBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (publicProfileBackBtn == null) {
        break missingId;
      }

      id = R.id.publicProfilePremiumIcon;
      ImageView publicProfilePremiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publicProfilePremiumIcon == null) {
        break missingId;
      }

      id = R.id.publicProfileUserName;
      TextView publicProfileUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publicProfileUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type throws ClassCastException,
      // even when all four children were found.
      return new LayoutPublicProfileToolbarBinding((ConstraintLayout) rootView, menuBtn,
          publicProfileBackBtn, publicProfilePremiumIcon, publicProfileUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
