/*
 * Toothpick factory for MessagesFeedDataSourceFactory. It calls the no-argument constructor and
 * then runs the member injector against the same scope, so the repository field is set before the
 * instance is returned. No singleton, scope or releasable flag is set, so each createInstance call
 * builds a new object.
 */
package io.jalroren.flows.messagesFeedFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessagesFeedDataSourceFactory__Factory
implements Factory<MessagesFeedDataSourceFactory> {
    private MemberInjector<MessagesFeedDataSourceFactory> memberInjector = new MessagesFeedDataSourceFactory__MemberInjector();

    public MessagesFeedDataSourceFactory createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        MessagesFeedDataSourceFactory messagesFeedDataSourceFactory = new MessagesFeedDataSourceFactory();
        // This must run before the object is handed out, because create() throws while repository
        // is still null.
        this.memberInjector.inject(messagesFeedDataSourceFactory, targetScope);
        return messagesFeedDataSourceFactory;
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
