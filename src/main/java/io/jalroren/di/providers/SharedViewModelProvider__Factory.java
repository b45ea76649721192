/*
 * Toothpick factory for SharedViewModelProvider that resolves the provider's eight constructor
 * dependencies from the scope it is given and passes them in constructor order. Because the
 * provider builds its SharedViewModel in its own constructor, each createInstance call here also
 * creates a new SharedViewModel, SubscriptionRepo and JalrorenBilling.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.ISubscriptionEndpoints;
import io.jalroren.data.NotificationSocketObserver;
import io.jalroren.data.ProfileRepository;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SharedViewModelProvider__Factory implements Factory<SharedViewModelProvider> {
  @Override
  public SharedViewModelProvider createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below goes through the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    // All lookups finish before the constructor runs, so a lookup that throws stops construction
    // before any view model is built.
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
    NotificationSocketObserver notificationsSocketObserver = targetScope.getInstance(NotificationSocketObserver.class);
    Context context = targetScope.getInstance(Context.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    ISubscriptionEndpoints subscriptionEndpoint = targetScope.getInstance(ISubscriptionEndpoints.class);
    FirebaseAnalytics analytics = targetScope.getInstance(FirebaseAnalytics.class);
    ITokenCache cache = targetScope.getInstance(ITokenCache.class);
    SharedViewModelProvider sharedViewModelProvider = new SharedViewModelProvider(errorHandler, profileRepository, notificationsSocketObserver, context, urlHolder, subscriptionEndpoint, analytics, cache);
    return sharedViewModelProvider;
  }

  /**
   * No singleton, releasable or scope annotation is reported, so this factory itself asks
   * Toothpick for no reuse.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
