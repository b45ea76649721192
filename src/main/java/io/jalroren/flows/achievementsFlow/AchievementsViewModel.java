/*
 * View model for an achievements screen that keeps the user's achievement data and emits one-shot
 * events for showing an achievement's details and for routing to trophy history. Each state holder
 * is a private MutableLiveData exposed through a read-only LiveData field, so only this class
 * writes values. The trophy route relies on data stored earlier by onAchievementsDataObtained, so
 * that call has to come first.
 */
package io.jalroren.flows.achievementsFlow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.jalroren.JalrorenActivityRouter.JalrorenRouts;
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.TrophyHistory;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.Event;
import io.jalroren.base.viewModels.BaseViewModel;
import io.jalroren.data.models.uimodels.UiAchievement;
import io.jalroren.data.models.uimodels.UiAchievementsData;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class AchievementsViewModel extends BaseViewModel {
    private final MutableLiveData<Event<JalrorenRouts>> _rout;
    private final MutableLiveData<Event<UiAchievement>> _showAchievementInfoEvent;
    private final MutableLiveData<UiAchievementsData> _userAchievements;
    private final LiveData<Event<JalrorenRouts>> rout;
    private final LiveData<Event<UiAchievement>> showAchievementInfoEvent;
    private final LiveData<UiAchievementsData> userAchievements;

    public AchievementsViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this._userAchievements = new MutableLiveData<>();
        // The public field refers to the same object as the private one, typed as LiveData, so
        // observers see every value set here.
        this.userAchievements = this._userAchievements;
        this._showAchievementInfoEvent = new MutableLiveData<>();
        this.showAchievementInfoEvent = this._showAchievementInfoEvent;
        this._rout = new MutableLiveData<>();
        this.rout = this._rout;
    }

    public final LiveData<Event<JalrorenRouts>> getRout() {
        return this.rout;
    }

    public final LiveData<Event<UiAchievement>> getShowAchievementInfoEvent() {
        return this.showAchievementInfoEvent;
    }

    public final LiveData<UiAchievementsData> getUserAchievements() {
        return this.userAchievements;
    }

    public final void onAchievementsDataObtained(UiAchievementsData uiAchievementsData) {
        // Accepts null, which clears the stored data and makes later trophy clicks do nothing.
        this._userAchievements.setValue(uiAchievementsData);
    }

    public final void onShowAchievementInfoRequest(UiAchievement uiAchievement) {
        Intrinsics.checkNotNullParameter(uiAchievement, "info");
        // Like the other setters here, this uses setValue, which LiveData requires to be called on
        // the main thread.
        this._showAchievementInfoEvent.setValue(new Event<>(uiAchievement));
    }

    public final void onTrophiesClicked() {
        String userName;
        UiAchievementsData uiAchievementsData = (UiAchievementsData) this._userAchievements.getValue();
        // If no data has arrived yet or its user name is null, the click is dropped and no route
        // is emitted.
        if (uiAchievementsData != null && (userName = uiAchievementsData.getUserName()) != null) {
            this._rout.setValue(new Event<>(new TrophyHistory(userName)));
        }
    }
}
