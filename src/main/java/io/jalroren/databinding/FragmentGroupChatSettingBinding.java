/*
 * Gives typed access to the views of the fragment_group_chat_setting layout, including an included
 * toolbar held as a binding, several text views and a members list. inflate builds the tree and
 * hands its root to bind. bind resolves seven ids in order and throws a NullPointerException
 * naming the first absent one.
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

public final class FragmentGroupChatSettingBinding implements ViewBinding {
  /**
   * Root as ConstraintLayout; getRoot returns it typed as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupChatSettingProgressBar;

  /**
   * This is the binding of the included toolbar layout, not a view; bind builds it from the view
   * under groupChatSettingToolbar.
   */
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
   * After rootView, the parameters follow field order. Four of them are MaterialTextView, so a
   * swapped pair in the call from bind would still compile.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is returned. addView attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block early and skips the return; id then names the missing
    // view.
    missingId: {
      id = R.id.groupChatSettingProgressBar;
      ConstraintLayout groupChatSettingProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingProgressBar == null) {
        break missingId;
      }

      id = R.id.groupChatSettingToolbar;
      // Looked up as a plain View because it is only passed to
      // LayoutChatGroupChatSettingToolbarBinding.bind.
      View groupChatSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingToolbar == null) {
        break missingId;
      }
      LayoutChatGroupChatSettingToolbarBinding binding_groupChatSettingToolbar =
          LayoutChatGroupChatSettingToolbarBinding.bind(groupChatSettingToolbar);

      id = R.id.leaveGroupDescription;
      MaterialTextView leaveGroupDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupDescription == null) {
        break missingId;
      }

      id = R.id.leaveGroupMessage;
      MaterialTextView leaveGroupMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupMessage == null) {
        break missingId;
      }

      id = R.id.memberCount;
      MaterialTextView memberCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.memberCountTitle;
      MaterialTextView memberCountTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberCountTitle == null) {
        break missingId;
      }

      id = R.id.membersList;
      // Found and cast only; bind sets nothing up on the list itself.
      RecyclerView membersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      // Reached only when all seven views exist. Because the root is cast, a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentGroupChatSettingBinding((ConstraintLayout) rootView,
          groupChatSettingProgressBar, binding_groupChatSettingToolbar, leaveGroupDescription,
          leaveGroupMessage, memberCount, memberCountTitle, membersList);
    }
    // Example: if memberCountTitle is the first missing view, the earlier five were found, and the
    // message names memberCountTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
