package io.jalroren.base.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.jalroren.base.routers.IRouter;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.Event;

/**
 * Base of the app's view models: failures go through the error handler to {@link #getError()};
 * {@link #getProgress()} tells the screen when work starts and ends.
 */
public abstract class BaseViewModel extends ViewModel {

    private final ErrorHandler errorHandler;
    private final MutableLiveData<Event<Boolean>> progress = new MutableLiveData<>();
    private final MutableLiveData<Event<IRouter.Rout>> routToMove = new MutableLiveData<>();

    public BaseViewModel(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public LiveData<Event<String>> getError() {
        return errorHandler.getError();
    }

    public MutableLiveData<Event<Boolean>> getProgress() {
        return progress;
    }

    /** Routes the fragment of this view model moves to (BaseFragment observes it). */
    public MutableLiveData<Event<IRouter.Rout>> getRoutToMove() {
        return routToMove;
    }

    /** Called when the fragment's view is created, before it observes the view model. */
    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
