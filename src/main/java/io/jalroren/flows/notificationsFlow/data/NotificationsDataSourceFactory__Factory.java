/*
 * Toothpick factory that creates NotificationsDataSourceFactory with its no-argument constructor,
 * then fills its injected fields through a member injector, using the scope it was given. Every
 * annotation query returns false, so no scope, singleton or releasable behavior is declared here.
 */
package io.jalroren.flows.notificationsFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsDataSourceFactory__Factory implements Factory<NotificationsDataSourceFactory> {
  /**
   * One member injector is created per factory instance and reused by every createInstance call.
   */
  private MemberInjector<NotificationsDataSourceFactory> memberInjector = new NotificationsDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public NotificationsDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationsDataSourceFactory notificationsDataSourceFactory = new NotificationsDataSourceFactory();
    // Injection must follow construction because repository is a field, not a constructor
    // parameter; without it getContentSource throws.
    memberInjector.inject(notificationsDataSourceFactory, targetScope);
    return notificationsDataSourceFactory;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
