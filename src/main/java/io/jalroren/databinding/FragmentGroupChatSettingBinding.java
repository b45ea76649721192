package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for group chat settings: member count, member list, leave-group texts and a progress
 * overlay.
 */
public final class FragmentGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupChatSettingProgressBar;

  @NonNull
  public final LayoutChatGroupChatSettingToolbarBinding groupChatSettingToolbar;

  @NonNull
  public final MaterialTextView leaveGroupDescription;

  @NonNull
  public final MaterialTextView leaveGroupMessage;

  @NonNull
  public final MaterialTextView memberCount;

  @NonNull
  public final MaterialTextView memberCountTitle;

  @NonNull
  public final RecyclerView membersList;

  /**
   * Four MaterialTextView arguments are adjacent, so misordering them compiles but shows text in
   * the wrong place.
   */
  public FragmentGroupChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupChatSettingProgressBar,
      @NonNull LayoutChatGroupChatSettingToolbarBinding groupChatSettingToolbar,
      @NonNull MaterialTextView leaveGroupDescription,
      @NonNull MaterialTextView leaveGroupMessage, @NonNull MaterialTextView memberCount,
      @NonNull MaterialTextView memberCountTitle, @NonNull RecyclerView membersList) {
    this.rootView = rootView;
    this.groupChatSettingProgressBar = groupChatSettingProgressBar;
    this.groupChatSettingToolbar = groupChatSettingToolbar;
    this.leaveGroupDescription = leaveGroupDescription;
    this.leaveGroupMessage = leaveGroupMessage;
    this.memberCount = memberCount;
    this.memberCountTitle = memberCountTitle;
    this.membersList = membersList;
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
