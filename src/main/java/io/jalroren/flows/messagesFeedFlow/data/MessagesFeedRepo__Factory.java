/*
 * Toothpick factory for MessagesFeedRepo. It resolves the endpoints interface, the URL holder, the
 * Android Context and the SharedViewModel from the scope it is given, then passes them to the
 * repository constructor in that order. None of the flags are set, so each call builds a separate
 * repository from whatever those four bindings supply at that moment.
 */
package io.jalroren.flows.messagesFeedFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesFeedRepo__Factory
implements Factory<MessagesFeedRepo> {
    public MessagesFeedRepo createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        IMessagesFeedEndpoints iMessagesFeedEndpoints = targetScope.getInstance(IMessagesFeedEndpoints.class);
        UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
        Context context = targetScope.getInstance(Context.class);
        SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
        return new MessagesFeedRepo(iMessagesFeedEndpoints, urlHolder, context, sharedViewModel);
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

    /**
     * Returning the caller's scope unchanged means the dependencies are looked up in that scope
     * and its parents, not in a narrower one.
     */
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
