/*
 * Inflates or wraps the item_reaction_type layout and holds its ConstraintLayout root with two
 * required children, an icon and a name text. Both inflate overloads lead to bind, which checks
 * the two children in order and throws a NullPointerException naming the first missing one.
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

public final class ItemReactionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reactionTypeIcon;

  @NonNull
  public final MaterialTextView reactionTypeName;

  /**
   * The icon is the first parameter and the root the second, unlike the field order; since their
   * types differ, swapping them will not compile.
   */
  public ItemReactionTypeBinding(@NonNull ImageView reactionTypeIcon, @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView reactionTypeName) {
    this.rootView = rootView;
    this.reactionTypeIcon = reactionTypeIcon;
    this.reactionTypeName = reactionTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the item root itself; attaching, if asked, comes after.
    View root = inflater.inflate(R.layout.item_reaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if it is absent, id still names reactionTypeIcon when the block is left.
      id = R.id.reactionTypeIcon;
      ImageView reactionTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reactionTypeIcon == null) {
        break missingId;
      }

      id = R.id.reactionTypeName;
      MaterialTextView reactionTypeName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionTypeName == null) {
        break missingId;
      }

      // Argument order follows the constructor: icon, then root, then name.
      return new ItemReactionTypeBinding(reactionTypeIcon, (ConstraintLayout) rootView,
          reactionTypeName);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
