/*
 * Fills the one injected field of MessagesFeedDataSourceFactory, repository, with the
 * MessagesFeedRepo bound in the given scope.
 */
package io.jalroren.flows.messagesFeedFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessagesFeedDataSourceFactory__MemberInjector
implements MemberInjector<MessagesFeedDataSourceFactory> {
    public void inject(MessagesFeedDataSourceFactory messagesFeedDataSourceFactory, Scope scope) {
        messagesFeedDataSourceFactory.repository = scope.getInstance(MessagesFeedRepo.class);
    }
}
