/*
 * Toothpick factory that builds MessagesFeedViewModel by resolving an ErrorHandler and then a
 * MessagesFeedDataSourceFactory from the requesting scope and passing them to the constructor in
 * that order. With every annotation flag false, nothing is scoped or cached, so each lookup
 * through this factory creates a new view model.
 */
package io.jalroren.flows.messagesFeedFlow;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesFeedViewModel__Factory implements Factory<MessagesFeedViewModel> {
  @Override public MessagesFeedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.base.utils.ErrorHandler parameter0 = targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class);
    io.jalroren.flows.messagesFeedFlow.data.MessagesFeedDataSourceFactory parameter1 = targetScope.getInstance(io.jalroren.flows.messagesFeedFlow.data.MessagesFeedDataSourceFactory.class);
    return new MessagesFeedViewModel(parameter0, parameter1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
