/*
 * Base view model for settings screens. It holds one LiveData event stream, exposed as a mutable
 * object for posting and as a read-only view, plus a boolean flag that callers can read and set.
 */
package io.jalroren.flows.settingFlow.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.Event;
import io.jalroren.base.viewModels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingViewModel extends BaseViewModel {
    private final MutableLiveData<Event<Object>> _settingSussesUpdatedEvent;
    private final LiveData<Event<Object>> settingSussesUpdatedEvent;
    private boolean returnSkipMainPage;

    /**
     * Returns the same object as getSettingSussesUpdatedEvent, but typed as mutable so that
     * callers can post to it.
     */
    public final MutableLiveData<Event<Object>> get_settingSussesUpdatedEvent() {
        return this._settingSussesUpdatedEvent;
    }

    public final LiveData<Event<Object>> getSettingSussesUpdatedEvent() {
        return this.settingSussesUpdatedEvent;
    }

    /**
     * Starts as false, and nothing in this class reads it.
     */
    public final boolean getReturnSkipMainPage() {
        return this.returnSkipMainPage;
    }

    public final void setReturnSkipMainPage(boolean returnSkipMainPage) {
        this.returnSkipMainPage = returnSkipMainPage;
    }

    public SettingViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this._settingSussesUpdatedEvent = new MutableLiveData<>();
        // Both fields point to one MutableLiveData, so any value set through the mutable getter
        // reaches observers of the read-only one.
        this.settingSussesUpdatedEvent = this._settingSussesUpdatedEvent;
    }
}
