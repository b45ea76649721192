/*
 * Binds the fragment_likes layout: search views under a LinearLayout, a list, a progress bar and
 * an included message layout wrapped in LayoutLikesMessageBinding. Calls go from inflate to bind
 * to the constructor; bind checks the eight ids in a fixed order and throws naming the first one
 * not found. Beyond these final references the binding holds no state.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentLikesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentLikesBinding(ConstraintLayout rootView, Button cancelLikesSearch,
                               ImageButton clearLikesSearch, TextInputEditText likeSearch,
                               TextInputLayout likeSearchInputLayout, RecyclerView likesList,
                               ProgressBar likesLoadingProgressBar,
                               LayoutLikesMessageBinding likesMessageLayout,
                               LinearLayout likesSearchParent) {
    this.rootView = rootView;
    this.cancelLikesSearch = cancelLikesSearch;
    this.clearLikesSearch = clearLikesSearch;
    this.likeSearch = likeSearch;
    this.likeSearchInputLayout = likeSearchInputLayout;
    this.likesList = likesList;
    this.likesLoadingProgressBar = likesLoadingProgressBar;
    this.likesMessageLayout = likesMessageLayout;
    this.likesSearchParent = likesSearchParent;
  }

  /**
   * Declared as View although the root is a ConstraintLayout, so layout-specific calls on it need
   * a cast.
   */
  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final Button cancelLikesSearch;

  public final ImageButton clearLikesSearch;

  public final TextInputEditText likeSearch;

  public final TextInputLayout likeSearchInputLayout;

  public final RecyclerView likesList;

  public final ProgressBar likesLoadingProgressBar;

  /**
   * A nested binding, not a View; the included layout's children are reached through its fields.
   */
  public final LayoutLikesMessageBinding likesMessageLayout;

  public final LinearLayout likesSearchParent;

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // while still returning the new layout root for bind.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early with id still set to the lookup that failed.
    missingId: {
      id = R.id.cancelLikesSearch;
      Button cancelLikesSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelLikesSearch == null) {
        break missingId;
      }

      id = R.id.clearLikesSearch;
      ImageButton clearLikesSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearLikesSearch == null) {
        break missingId;
      }

      id = R.id.likeSearch;
      TextInputEditText likeSearch =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (likeSearch == null) {
        break missingId;
      }

      id = R.id.likeSearchInputLayout;
      TextInputLayout likeSearchInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.likesList;
      RecyclerView likesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (likesList == null) {
        break missingId;
      }

      id = R.id.likesLoadingProgressBar;
      ProgressBar likesLoadingProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (likesLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.likesMessageLayout;
      // Kept as a plain View and handed to LayoutLikesMessageBinding.bind, whose result takes its
      // place in the constructor call.
      View likesMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesMessageLayout == null) {
        break missingId;
      }
      // Runs before likesSearchParent is checked; an exception from this nested bind is not caught
      // and propagates out of bind.
      LayoutLikesMessageBinding binding_likesMessageLayout =
          LayoutLikesMessageBinding.bind(likesMessageLayout);

      id = R.id.likesSearchParent;
      LinearLayout likesSearchParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likesSearchParent == null) {
        break missingId;
      }

      // Each argument lines up with the constructor parameter of the same name;
      // likeSearchInputLayout is a TextInputLayout, which is a LinearLayout subclass, so swapping
      // it with likesSearchParent would still compile.
      return new FragmentLikesBinding((ConstraintLayout) rootView, cancelLikesSearch,
          clearLikesSearch, likeSearch, likeSearchInputLayout, likesList, likesLoadingProgressBar,
          binding_likesMessageLayout, likesSearchParent);
    }
    // The label and this local are both called missingId, but Java keeps labels in a separate
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
