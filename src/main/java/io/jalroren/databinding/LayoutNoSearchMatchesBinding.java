/*
 * Exposes the two MaterialTextViews of the layout_no_search_matches layout together with its
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload or hand an
 * existing root to bind; bind checks noMatchesMessage and then trySearchAgainMessage and throws a
 * NullPointerException naming whichever is missing first.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutNoSearchMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView noMatchesMessage;

  @NonNull
  public final MaterialTextView trySearchAgainMessage;

  public LayoutNoSearchMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noMatchesMessage,
      @NonNull MaterialTextView trySearchAgainMessage) {
    this.rootView = rootView;
    this.noMatchesMessage = noMatchesMessage;
    this.trySearchAgainMessage = trySearchAgainMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchMatchesBinding bind(@NonNull View rootView) {
    int id;
    // id is written only right before a break, so the error code after the block always sees the
    // id of the lookup that failed; e.g. if noMatchesMessage is present but trySearchAgainMessage
    // is not, the message names trySearchAgainMessage.
    missingId: {
      MaterialTextView noMatchesMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.noMatchesMessage);
      if (noMatchesMessage == null) {
        id = R.id.noMatchesMessage;
        break missingId;
      }

      MaterialTextView trySearchAgainMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trySearchAgainMessage);
      if (trySearchAgainMessage == null) {
        id = R.id.trySearchAgainMessage;
        break missingId;
      }

      return new LayoutNoSearchMatchesBinding((ConstraintLayout) rootView, noMatchesMessage,
          trySearchAgainMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNoSearchMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_search_matches, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing true with a null parent ends in addView on null.
      parent.addView(root);
    }
    return bind(root);
  }
}
