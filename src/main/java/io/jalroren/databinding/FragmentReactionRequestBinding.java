/*
 * Binds the fragment_reaction_request layout: a title, a top-control image, a list and a loading
 * container. The root is also exposed as addToCollectionRoot. inflate creates the tree and passes
 * it to bind, which checks four children in order and throws a NullPointerException naming the
 * first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentReactionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ConstraintLayout reactionTypesProgressBar;

  @NonNull
  public final RecyclerView reactionsTypesList;

  @NonNull
  public final MaterialTextView reactionsTypesTitle;

  @NonNull
  public final ImageView topControl;

  /**
   * Takes topControl first, unlike the field order. bind's final call follows this order, so
   * reordering the parameters means updating that call as well.
   */
  public FragmentReactionRequestBinding(@NonNull ImageView topControl,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot,
      @NonNull ConstraintLayout reactionTypesProgressBar,
      @NonNull RecyclerView reactionsTypesList,
      @NonNull MaterialTextView reactionsTypesTitle) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.reactionTypesProgressBar = reactionTypesProgressBar;
    this.reactionsTypesList = reactionsTypesList;
    this.reactionsTypesTitle = reactionsTypesTitle;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentReactionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reaction_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException first.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.reactionTypesProgressBar;
      ConstraintLayout reactionTypesProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionTypesProgressBar == null) {
        break missingId;
      }

      id = R.id.reactionsTypesList;
      RecyclerView reactionsTypesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsTypesList == null) {
        break missingId;
      }

      id = R.id.reactionsTypesTitle;
      MaterialTextView reactionsTypesTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsTypesTitle == null) {
        break missingId;
      }

      id = R.id.topControl;
      ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      // topControl leads the argument list to match the constructor, and the root appears twice.
      return new FragmentReactionRequestBinding(topControl, (ConstraintLayout) rootView,
          addToCollectionRoot, reactionTypesProgressBar, reactionsTypesList, reactionsTypesTitle);
    }
    // For example, with topControl missing, id is R.id.topControl and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
