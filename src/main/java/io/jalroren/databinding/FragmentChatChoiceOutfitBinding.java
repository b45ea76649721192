/*
 * Inflates the fragment_chat_choice_outfit layout and holds a ConstraintLayout progress area, an
 * included toolbar as a nested binding, an empty-list message and a RecyclerView. inflate builds
 * the tree and calls bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentChatChoiceOutfitBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout, while getRoot declares View, so callers must cast for
   * ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout container, not a progress widget, despite its name.
   */
  @NonNull
  public final ConstraintLayout choiceOutfitProgressBar;

  /**
   * A nested binding built from the view with id choiceOutfitToolbar.
   */
  @NonNull
  public final LayoutChatChoiceOutfitToolbarBinding choiceOutfitToolbar;

  @NonNull
  public final MaterialTextView emptyListMessage;

  @NonNull
  public final RecyclerView outfitsList;

  public FragmentChatChoiceOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout choiceOutfitProgressBar,
      @NonNull LayoutChatChoiceOutfitToolbarBinding choiceOutfitToolbar,
      @NonNull MaterialTextView emptyListMessage, @NonNull RecyclerView outfitsList) {
    this.rootView = rootView;
    this.choiceOutfitProgressBar = choiceOutfitProgressBar;
    this.choiceOutfitToolbar = choiceOutfitToolbar;
    this.emptyListMessage = emptyListMessage;
    this.outfitsList = outfitsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatChoiceOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatChoiceOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_choice_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatChoiceOutfitBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the first missing id.
    int id;
    // A null lookup breaks to the throw, and the return is reached only when all four are found.
    missingId: {
      id = R.id.choiceOutfitProgressBar;
      ConstraintLayout choiceOutfitProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (choiceOutfitProgressBar == null) {
        break missingId;
      }

      id = R.id.choiceOutfitToolbar;
      // Found as a plain View with no cast and wrapped on the next step.
      View choiceOutfitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (choiceOutfitToolbar == null) {
        break missingId;
      }
      // If this bind throws, emptyListMessage and outfitsList are never looked up.
      LayoutChatChoiceOutfitToolbarBinding binding_choiceOutfitToolbar =
          LayoutChatChoiceOutfitToolbarBinding.bind(choiceOutfitToolbar);

      id = R.id.emptyListMessage;
      MaterialTextView emptyListMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.outfitsList;
      RecyclerView outfitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChatChoiceOutfitBinding((ConstraintLayout) rootView,
          choiceOutfitProgressBar, binding_choiceOutfitToolbar, emptyListMessage, outfitsList);
    }
    // Example: with outfitsList missing, id is R.id.outfitsList and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
