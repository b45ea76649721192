/*
 * Toothpick factory that builds a NotificationsRepo from four dependencies looked up in the
 * supplied scope, in constructor order: endpoints, shared view model, URL holder and Android
 * context. Since getTargetScope returns its argument and all annotation flags are false, each
 * createInstance call resolves from the caller's scope and constructs a new repository.
 */
package io.jalroren.flows.notificationsFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsRepo__Factory implements Factory<NotificationsRepo> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new NotificationsRepo(
        targetScope.getInstance(INotificationsEndpoints.class),
        targetScope.getInstance(SharedViewModel.class),
        targetScope.getInstance(UrlHolder.class),
        targetScope.getInstance(Context.class)
    );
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
