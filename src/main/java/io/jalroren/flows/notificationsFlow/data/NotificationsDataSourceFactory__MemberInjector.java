/*
 * Sets the public repository field of a NotificationsDataSourceFactory to the NotificationsRepo
 * resolved from the given scope.
 */
package io.jalroren.flows.notificationsFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsDataSourceFactory__MemberInjector implements MemberInjector<NotificationsDataSourceFactory> {
  @Override
  public void inject(NotificationsDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(NotificationsRepo.class);

  }
}
