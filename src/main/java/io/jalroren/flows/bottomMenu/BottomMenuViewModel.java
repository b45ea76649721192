/*
 * A view model that keeps a string result key and an Android Bundle payload, set and read back
 * through plain accessors; the ErrorHandler is only handed on to BaseViewModel.
 */
package io.jalroren.flows.bottomMenu;

import android.os.Bundle;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.viewModels.BaseViewModel;

import toothpick.InjectConstructor;

@InjectConstructor
public final class BottomMenuViewModel extends BaseViewModel {

    /**
     * Both stay null until their setters run.
     */
    private String resultKey;
    private Bundle transitPayload;

    public String getResultKey() {
        return resultKey;
    }

    public Bundle getTransitPayload() {
        return transitPayload;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public void setTransitPayload(Bundle transitPayload) {
        this.transitPayload = transitPayload;
    }

    public BottomMenuViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
    }
}
