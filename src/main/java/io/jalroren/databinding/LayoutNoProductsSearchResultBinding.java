package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the empty product search result. goToAllUploadsButton is the only interactive
 * view here; both text fields are plain messages.
 */
public final class LayoutNoProductsSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goToAllUploadsButton;

  @NonNull
  public final MaterialTextView noMatchMessage;

  @NonNull
  public final MaterialTextView trySearchMessage;

  public LayoutNoProductsSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToAllUploadsButton, @NonNull MaterialTextView noMatchMessage,
      @NonNull MaterialTextView trySearchMessage) {
    this.rootView = rootView;
    this.goToAllUploadsButton = goToAllUploadsButton;
    this.noMatchMessage = noMatchMessage;
    this.trySearchMessage = trySearchMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
