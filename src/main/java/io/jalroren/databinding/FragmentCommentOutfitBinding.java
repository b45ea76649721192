/*
 * Binds the comment screen layout R.layout.fragment_comment_outfit to typed fields under a
 * ConstraintLayout root. inflate builds the layout and forwards the root to bind. bind finds nine
 * children, wraps the included toolbar in LayoutCommentsToolbarBinding, and passes them all to the
 * constructor. If any child is missing from the layout, bind ends with a NullPointerException that
 * names it, so an instance is never built with a null field.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentCommentOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextInputLayout and the edit field inside it get separate fields, and bind finds each one
   * by its own id.
   */
  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextInputEditText commentText;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * A binding, not a view: the toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutCommentsToolbarBinding commentsPageToolbar;

  @NonNull
  public final MaterialTextView emptyListMessage;

  @NonNull
  public final ConstraintLayout searchResultsLayout;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ImageButton sendCommentButton;

  @NonNull
  public final ConstraintLayout sendProgressBar;

  /**
   * Only assigns fields, with no checks, so it relies on bind having found every view.
   */
  public FragmentCommentOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentInputLayout, @NonNull TextInputEditText commentText,
      @NonNull RecyclerView commentsList, @NonNull LayoutCommentsToolbarBinding commentsPageToolbar,
      @NonNull MaterialTextView emptyListMessage,
      @NonNull ConstraintLayout searchResultsLayout, @NonNull RecyclerView searchResultsList,
      @NonNull ImageButton sendCommentButton, @NonNull ConstraintLayout sendProgressBar) {
    this.rootView = rootView;
    this.commentInputLayout = commentInputLayout;
    this.commentText = commentText;
    this.commentsList = commentsList;
    this.commentsPageToolbar = commentsPageToolbar;
    this.emptyListMessage = emptyListMessage;
    this.searchResultsLayout = searchResultsLayout;
    this.searchResultsList = searchResultsList;
    this.sendCommentButton = sendCommentButton;
    this.sendProgressBar = sendProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate, with no parent and no attaching.
   */
  @NonNull
  public static FragmentCommentOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false makes inflate return the new root rather than parent, and bind needs that root.
   * parent still provides layout params, and the root is added to it afterwards only when asked.
   * If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentCommentOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so whichever check breaks out leaves id pointing at the
   * missing view for the message below.
   */
  @NonNull
  public static FragmentCommentOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      // commentText is searched from the root like every other view, not from commentInputLayout,
      // so it only has to sit somewhere under the root.
      id = R.id.commentText;
      TextInputEditText commentText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.commentsPageToolbar;
      // The toolbar is fetched as a plain View, because only its wrapper binding is stored.
      View commentsPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentsPageToolbar == null) {
        break missingId;
      }
      LayoutCommentsToolbarBinding binding_commentsPageToolbar =
          LayoutCommentsToolbarBinding.bind(commentsPageToolbar);

      id = R.id.emptyListMessage;
      MaterialTextView emptyListMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.searchResultsLayout;
      ConstraintLayout searchResultsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      ImageButton sendCommentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.sendProgressBar;
      ConstraintLayout sendProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      // Both RecyclerViews, and the two ConstraintLayouts searchResultsLayout and sendProgressBar,
      // share a type, so swapping them here would compile. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentCommentOutfitBinding((ConstraintLayout) rootView, commentInputLayout,
          commentText, commentsList, binding_commentsPageToolbar, emptyListMessage,
          searchResultsLayout, searchResultsList, sendCommentButton, sendProgressBar);
    }
    // Example: if the layout has no sendProgressBar, the eight earlier lookups succeed, id equals
    // R.id.sendProgressBar at the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
