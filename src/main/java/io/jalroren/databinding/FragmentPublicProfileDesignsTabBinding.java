/*
 * Gives typed access to the five required children of the fragment_public_profile_designs_tab
 * layout: a loading bar, an empty-state message, an image, a constraint Group and the designs
 * list. inflate creates the tree and passes its root to bind. bind checks each child in turn and
 * throws a NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentPublicProfileDesignsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar designsLoadingProgressBar;

  @NonNull
  public final MaterialTextView messageNoDesigns;

  @NonNull
  public final Group noDesignsGroup;

  @NonNull
  public final RecyclerView profileDesignsList;

  @NonNull
  public final ImageView smilesImage;

  /**
   * Stores references without lookups or checks; parameter order must match the final call in
   * bind.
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


  @NonNull
  public static FragmentPublicProfileDesignsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfileDesignsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_profile_designs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfileDesignsTabBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so at the throw it names the view whose lookup just returned
    // null.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both
      // messageNoDesigns and smilesImage absent, the message names messageNoDesigns.
      id = R.id.designsLoadingProgressBar;
      ProgressBar designsLoadingProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (designsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.messageNoDesigns;
      MaterialTextView messageNoDesigns =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageNoDesigns == null) {
        break missingId;
      }

      id = R.id.noDesignsGroup;
      Group noDesignsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noDesignsGroup == null) {
        break missingId;
      }

      id = R.id.profileDesignsList;
      RecyclerView profileDesignsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profileDesignsList == null) {
        break missingId;
      }

      id = R.id.smilesImage;
      ImageView smilesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smilesImage == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPublicProfileDesignsTabBinding((ConstraintLayout) rootView,
          designsLoadingProgressBar, messageNoDesigns, noDesignsGroup, profileDesignsList,
          smilesImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
