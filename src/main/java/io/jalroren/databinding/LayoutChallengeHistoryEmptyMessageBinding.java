/*
 * Binds the empty challenge-history message layout, which is a single TextView under a
 * ConstraintLayout root. It inflates R.layout.layout_challenge_history_empty_message and resolves
 * historyEmptyMessage in bind, which throws if that view is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutChallengeHistoryEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyEmptyMessage;

  public LayoutChallengeHistoryEmptyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyEmptyMessage) {
    this.rootView = rootView;
    this.historyEmptyMessage = historyEmptyMessage;
  }

  /**
   * Covariant override returning ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutChallengeHistoryEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeHistoryEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the returned view as
    // this layout's root.
    View root = inflater.inflate(R.layout.layout_challenge_history_empty_message, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeHistoryEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, historyEmptyMessage is the only ID the error can ever name.
      id = R.id.historyEmptyMessage;
      TextView historyEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyMessage == null) {
        break missingId;
      }

      return new LayoutChallengeHistoryEmptyMessageBinding((ConstraintLayout) rootView,
          historyEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
