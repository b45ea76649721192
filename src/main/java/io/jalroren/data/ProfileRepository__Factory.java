/*
 * Toothpick factory that builds a ProfileRepository by resolving its six dependencies from the
 * given scope, in constructor order.
 */
package io.jalroren.data;

import android.content.Context;

import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileRepository__Factory implements Factory<ProfileRepository> {
  @Override public ProfileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IProfileEndpoints profileEndpoints = targetScope.getInstance(IProfileEndpoints.class);
    IRefreshTokenEndpoint refreshTokenEndpoint = targetScope.getInstance(IRefreshTokenEndpoint.class);
    IBlockUserEndpoints blockUserEndpoints = targetScope.getInstance(IBlockUserEndpoints.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    ITokenCache tokenCache = targetScope.getInstance(ITokenCache.class);
    // Context comes from the scope's Context binding, whichever Context that scope was set up
    // with.
    Context context = targetScope.getInstance(Context.class);
    return new ProfileRepository(profileEndpoints, refreshTokenEndpoint, blockUserEndpoints, urlHolder, tokenCache, context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick treats the class as unscoped and does not cache
   * it, so each injection builds a separate repository.
   */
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
