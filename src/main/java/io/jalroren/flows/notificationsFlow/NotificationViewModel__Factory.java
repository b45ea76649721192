/*
 * Constructs a NotificationViewModel for Toothpick by resolving its six constructor dependencies
 * from the requesting scope: the error handler, the notifications data-source factory, the shared
 * view model, the two repositories and the Android Context. Unlike the onboarding factories it has
 * no member injector, so the view model gets everything through its constructor and nothing is set
 * afterwards. Every annotation flag is false, and getTargetScope hands back the scope it receives.
 */
package io.jalroren.flows.notificationsFlow;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo;
import io.jalroren.flows.notificationsFlow.data.NotificationsDataSourceFactory;
import io.jalroren.flows.notificationsFlow.data.NotificationsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationViewModel__Factory implements Factory<NotificationViewModel> {
    @Override
    public NotificationViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        NotificationsDataSourceFactory notificationsDataSourceFactory = targetScope.getInstance(NotificationsDataSourceFactory.class);
        SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
        NotificationsRepo notificationsRepo = targetScope.getInstance(NotificationsRepo.class);
        CommentOutfitRepo commentOutfitRepo = targetScope.getInstance(CommentOutfitRepo.class);
        Context context = targetScope.getInstance(Context.class);
        // Arguments are passed by position, so this order must follow the NotificationViewModel
        // constructor's parameter order.
        return new NotificationViewModel(errorHandler, notificationsDataSourceFactory, sharedViewModel, notificationsRepo, commentOutfitRepo, context);
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
