/*
 * View model for the blocked-users settings screen that holds no data of its own. Loading, the
 * user list, errors and block changes all pass through an injected SharedViewModel, so any screen
 * holding the same instance sees the same state.
 */
package io.jalroren.flows.settingFlow.pageBlockedUsers;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.models.uimodels.UiBlockedUser;
import io.jalroren.flows.settingFlow.base.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SettingsBlockedUsersViewModel extends SettingViewModel {
    private final SharedViewModel sharedViewModel;

    public SettingsBlockedUsersViewModel(ErrorHandler errorHandler, SharedViewModel sharedViewModel) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        this.sharedViewModel = sharedViewModel;
        // This runs only after sharedViewModel is assigned, because an earlier call would use a
        // null field. Each new instance starts one load.
        blockedUsersRequest();
    }

    public final void blockedUsersRequest() {
        this.sharedViewModel.blockedUsersRequest();
    }

    public final LiveData<List<UiBlockedUser>> getBlockedUserData() {
        return this.sharedViewModel.getBlockedUserData();
    }

    public final LiveData getSharedError() {
        return this.sharedViewModel.getSharedError();
    }

    public final void onBlockButtonClicked(UiBlockedUser uiBlockedUser) {
        Intrinsics.checkNotNullParameter(uiBlockedUser, "user");
        // Toggles the current state: a user whose isBlocked() is true is sent false (unblock), and
        // one whose isBlocked() is false is sent true.
        this.sharedViewModel.setBlockUserState(uiBlockedUser.getBlockedUsername(), !uiBlockedUser.isBlocked(), true);
    }
}
