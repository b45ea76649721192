/*
 * Gives typed access to the views of the fragment_follow layout, including a search field, a list,
 * an empty-list group and an included toolbar held as a binding. inflate builds the tree and
 * passes the root to bind. bind resolves eight ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentFollowBinding implements ViewBinding {
  /**
   * Root as ConstraintLayout, handed out by getRoot as plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: it draws nothing itself and passes its visibility to the views it
   * references.
   */
  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final ImageView emptyListIcon;

  @NonNull
  public final MaterialTextView emptyListMessage;

  @NonNull
  public final ImageButton followClearSearchButton;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final TextInputEditText followSearchInput;

  @NonNull
  public final TextInputLayout followSearchInputContainer;

  /**
   * Binding of the included toolbar layout, created from the view under the followToolbar id.
   */
  @NonNull
  public final LayoutFollowerToolbarBinding followToolbar;

  /**
   * rootView comes first, then the fields in declaration order, matching the call at the end of
   * bind.
   */
  public FragmentFollowBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyListGroup,
      @NonNull ImageView emptyListIcon, @NonNull MaterialTextView emptyListMessage,
      @NonNull ImageButton followClearSearchButton, @NonNull RecyclerView followList,
      @NonNull TextInputEditText followSearchInput,
      @NonNull TextInputLayout followSearchInputContainer,
      @NonNull LayoutFollowerToolbarBinding followToolbar) {
    this.rootView = rootView;
    this.emptyListGroup = emptyListGroup;
    this.emptyListIcon = emptyListIcon;
    this.emptyListMessage = emptyListMessage;
    this.followClearSearchButton = followClearSearchButton;
    this.followList = followList;
    this.followSearchInput = followSearchInput;
    this.followSearchInputContainer = followSearchInputContainer;
    this.followToolbar = followToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new root is returned. Attaching happens through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks past the return to the throw, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.emptyListGroup;
      // The Group is found by id like any view, so the layout's Group element must carry this id.
      Group emptyListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = R.id.emptyListIcon;
      ImageView emptyListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      MaterialTextView emptyListMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.followClearSearchButton;
      ImageButton followClearSearchButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (followClearSearchButton == null) {
        break missingId;
      }

      id = R.id.followList;
      RecyclerView followList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.followSearchInput;
      TextInputEditText followSearchInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (followSearchInput == null) {
        break missingId;
      }

      id = R.id.followSearchInputContainer;
      TextInputLayout followSearchInputContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (followSearchInputContainer == null) {
        break missingId;
      }

      id = R.id.followToolbar;
      // Found as a plain View and passed to LayoutFollowerToolbarBinding.bind; only that binding
      // is stored.
      View followToolbar = ViewBindings.findChildViewById(rootView, id);
      if (followToolbar == null) {
        break missingId;
      }
      LayoutFollowerToolbarBinding binding_followToolbar =
          LayoutFollowerToolbarBinding.bind(followToolbar);

      // Reached only when all eight views exist; the root must be a ConstraintLayout for the cast.
      return new FragmentFollowBinding((ConstraintLayout) rootView, emptyListGroup, emptyListIcon,
          emptyListMessage, followClearSearchButton, followList, followSearchInput,
          followSearchInputContainer, binding_followToolbar);
    }
    // Example: with emptyListIcon missing, id holds R.id.emptyListIcon, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
