/*
 * Lets Toothpick build ChatMessagingApiProvider without reflection: createInstance takes Retrofit
 * from the target scope and calls the constructor. All the annotation queries answer false, so the
 * provider is neither scoped nor releasable. getTargetScope hands back the requesting scope
 * unchanged.
 */
package io.jalroren.flows.chatFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies the Retrofit the provider needs and nothing else.
 */
public final class ChatMessagingApiProvider__Factory implements Factory<ChatMessagingApiProvider> {
    @Override
    public ChatMessagingApiProvider createInstance(Scope scope) {
        // Retrofit must already be bound in this scope or one above it, or the lookup fails.
        Retrofit retrofit = getTargetScope(scope).getInstance(Retrofit.class);
        return new ChatMessagingApiProvider(retrofit);
    }

    /**
     * Not a singleton, so each lookup makes a new provider.
     */
    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // No annotation marks the provided endpoint as a singleton, so the provider's get() is
        // used each time.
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
        // Lookups start in the scope that asked, not in a parent or named scope.
        return scope;
    }
}
