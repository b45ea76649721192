/*
 * Creates MessagesDataSourceFactory instances for Toothpick in the scope it receives. It runs the
 * no-argument constructor, then fills the injected repository field through the member injector,
 * and leaves the chat id for the caller to set.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessagesDataSourceFactory__Factory implements Factory<MessagesDataSourceFactory> {
  private MemberInjector<MessagesDataSourceFactory> memberInjector = new MessagesDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public MessagesDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessagesDataSourceFactory messagesDataSourceFactory = new MessagesDataSourceFactory();
    // Injection runs before the instance is returned, so the repository is in place by the time
    // anyone can call getContentSource.
    memberInjector.inject(messagesDataSourceFactory, targetScope);
    return messagesDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
