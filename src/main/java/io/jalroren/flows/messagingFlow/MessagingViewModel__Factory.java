/*
 * Toothpick factory for MessagingViewModel. It resolves ErrorHandler, MessagingRepo,
 * SharedViewModel and FirebaseAnalytics from the given scope and passes them to the view model's
 * constructor. All flag methods return false and getTargetScope hands back the scope it received,
 * so each createInstance call gives a new view model built from that scope's current bindings.
 */
package io.jalroren.flows.messagingFlow;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.messagingFlow.data.MessagingRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagingViewModel__Factory
implements Factory<MessagingViewModel> {
    public MessagingViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        MessagingRepo messagingRepo = targetScope.getInstance(MessagingRepo.class);
        SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
        FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
        // The arguments must match the constructor's parameter order: error handler, repository,
        // shared view model, analytics. Swapping two of them would not compile, since their types
        // differ.
        return new MessagingViewModel(errorHandler, messagingRepo, sharedViewModel, firebaseAnalytics);
    }

    public boolean hasReleasableAnnotation() {
        return false;
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }
}
