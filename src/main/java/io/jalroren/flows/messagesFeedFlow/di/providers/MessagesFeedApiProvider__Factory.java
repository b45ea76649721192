/*
 * Toothpick factory for MessagesFeedApiProvider. It takes Retrofit from the given scope and passes
 * it to the provider's constructor, which rejects null. Every flag method returns false and the
 * target scope is the one passed in, so a new provider is built on each request.
 */
package io.jalroren.flows.messagesFeedFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesFeedApiProvider__Factory
implements Factory<MessagesFeedApiProvider> {
    public MessagesFeedApiProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        return new MessagesFeedApiProvider(targetScope.getInstance(Retrofit.class));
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
