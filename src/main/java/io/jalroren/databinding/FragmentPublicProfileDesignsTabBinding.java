package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the designs tab; it holds the views passed to its constructor.
 */
public final class FragmentPublicProfileDesignsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar designsLoadingProgressBar;

  @NonNull
  public final MaterialTextView messageNoDesigns;

  /**
   * The noDesignsGroup Group is a ConstraintLayout helper.
   */
  @NonNull
  public final Group noDesignsGroup;

  @NonNull
  public final RecyclerView profileDesignsList;

  @NonNull
  public final ImageView smilesImage;

  /**
   * Stores the given views as they are, with no checks; callers must pass them in this parameter
   * order.
   */
  public FragmentPublicProfileDesignsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar designsLoadingProgressBar, @NonNull MaterialTextView messageNoDesigns,
      @NonNull Group noDesignsGroup, @NonNull RecyclerView profileDesignsList,
      @NonNull ImageView smilesImage) {
    this.rootView = rootView;
    this.designsLoadingProgressBar = designsLoadingProgressBar;
    this.messageNoDesigns = messageNoDesigns;
    this.noDesignsGroup = noDesignsGroup;
    this.profileDesignsList = profileDesignsList;
    this.smilesImage = smilesImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
