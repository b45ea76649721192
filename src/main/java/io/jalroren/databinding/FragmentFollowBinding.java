package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the follow list with a search field; the empty-list icon and message are also
 * covered by a Group, so one visibility call can toggle both.
 */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group sets visibility on its referenced views, so setting them one by one may be
   * overridden by the group.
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

  @NonNull
  public final LayoutFollowerToolbarBinding followToolbar;

  /**
   * Fields are assigned exactly as passed; none are copied or validated.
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

  /**
   * Returns the root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
