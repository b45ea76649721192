/*
 * Creates ChatsFeedDataSourceFactory instances for Toothpick in the scope it is given. It runs the
 * no-argument constructor, then fills the injected repository field through the member injector.
 */
package io.jalroren.flows.chatFlow.chatFeed.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChatsFeedDataSourceFactory__Factory implements Factory<ChatsFeedDataSourceFactory> {
  /**
   * One injector per factory, reused for every instance it creates.
   */
  private MemberInjector<ChatsFeedDataSourceFactory> memberInjector = new ChatsFeedDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ChatsFeedDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatsFeedDataSourceFactory chatsFeedDataSourceFactory = new ChatsFeedDataSourceFactory();
    // Injection runs before the instance is returned, so the repository is set before callers get
    // the object.
    memberInjector.inject(chatsFeedDataSourceFactory, targetScope);
    return chatsFeedDataSourceFactory;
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
