/*
 * Builds JalrorenFirebaseMessagingService instances for Toothpick. createInstance calls the
 * no-argument constructor, then passes the object and scope to the member injector so its fields
 * are set before it is returned. The target scope is the caller's own scope, and every annotation
 * flag answers false, so the binding is neither scoped nor singleton.
 */
package io.jalroren.fierbaseMessaging;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class JalrorenFirebaseMessagingService__Factory implements Factory<JalrorenFirebaseMessagingService> {
  private MemberInjector<JalrorenFirebaseMessagingService> memberInjector =
      new JalrorenFirebaseMessagingService__MemberInjector();

  @Override public JalrorenFirebaseMessagingService createInstance(Scope scope) {
    scope = getTargetScope(scope);
    JalrorenFirebaseMessagingService instance = new JalrorenFirebaseMessagingService();
    memberInjector.inject(instance, scope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
