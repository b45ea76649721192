/*
 * Builds a UserSearchRepo for Toothpick from four dependencies resolved in the given scope: the
 * endpoint interface, the shared view model, the URL holder and an Android Context. Every
 * annotation query answers false, so neither a scope nor a singleton binding is declared for the
 * repository.
 */
package io.jalroren.flows.userSearchFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class UserSearchRepo__Factory implements Factory<UserSearchRepo> {
  @Override
  public UserSearchRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // IUserSearchEndpoints is an interface, so this lookup succeeds only if the scope, or one of
    // its parents, binds it to an implementation or provider.
    IUserSearchEndpoints endPoint = targetScope.getInstance(IUserSearchEndpoints.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    Context context = targetScope.getInstance(Context.class);
    // The arguments are passed in the order the UserSearchRepo constructor expects them.
    UserSearchRepo userSearchRepo = new UserSearchRepo(endPoint, sharedViewModel, urlHolder, context);
    return userSearchRepo;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
