package io.jalroren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references for the likes screen: a search row, a list, a loading indicator and a nested
 * message layout.
 */
public final class FragmentLikesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Fields are stored as passed; two views of different widget types share the "clear" and
   * "cancel" roles, so keeping the argument order matters.
   */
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
   * Returns the root as a plain View even though it is a ConstraintLayout.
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
   * A nested binding for an included layout rather than a single view.
   */
  public final LayoutLikesMessageBinding likesMessageLayout;

  public final LinearLayout likesSearchParent;
}
