/*
 * Builds a MessagingRepo for the Toothpick injector by taking its four collaborators from the
 * scope that asks for it. All five annotation flags report false, and getTargetScope returns the
 * given scope unchanged, so each lookup runs in the requesting scope itself.
 */
package io.jalroren.flows.messagingFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagingRepo__Factory implements Factory<MessagingRepo> {
    @Override
    public MessagingRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        IMessagingEndpoints iMessagingEndpoints = targetScope.getInstance(IMessagingEndpoints.class);
        UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
        SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
        Context context = targetScope.getInstance(Context.class);
        // Arguments are passed by position, so their order must match the MessagingRepo
        // constructor; the order of the lookups above does not matter, but the order here does.
        return new MessagingRepo(iMessagingEndpoints, urlHolder, sharedViewModel, context);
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
