/*
 * Creates SearchForChatDataSourceFactory instances for Toothpick in two ordered steps. The
 * no-argument constructor sets both user lists to empty, then the held member injector sets
 * repository from the scope. Every annotation flag returns false, so each createInstance call
 * yields a separate, unscoped instance.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchForChatDataSourceFactory__Factory implements Factory<SearchForChatDataSourceFactory> {
  private MemberInjector<SearchForChatDataSourceFactory> memberInjector = new SearchForChatDataSourceFactory__MemberInjector();

  @Override
  public SearchForChatDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchForChatDataSourceFactory searchForChatDataSourceFactory = new SearchForChatDataSourceFactory();
    // This must run before the object is returned. Without it, repository stays null and
    // getContentSource throws.
    memberInjector.inject(searchForChatDataSourceFactory, targetScope);
    return searchForChatDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
