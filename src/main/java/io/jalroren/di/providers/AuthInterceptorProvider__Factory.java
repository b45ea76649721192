/*
 * Creates AuthInterceptorProvider for Toothpick: createInstance resolves the token cache, URL
 * holder, context and refresh-token endpoint from the target scope and passes them in the
 * constructor's order. The annotation flags all return false, so no singleton, scope or releasable
 * behaviour is declared for the provider.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AuthInterceptorProvider__Factory implements Factory<AuthInterceptorProvider> {
  @Override public AuthInterceptorProvider createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so all four dependencies come from the
    // scope the request was made against.
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.authFlow.authUtils.ITokenCache param1 = targetScope.getInstance(io.jalroren.flows.authFlow.authUtils.ITokenCache.class);
    io.jalroren.di.models.UrlHolder param2 = targetScope.getInstance(io.jalroren.di.models.UrlHolder.class);
    android.content.Context param3 = targetScope.getInstance(android.content.Context.class);
    io.jalroren.data.IRefreshTokenEndpoint param4 = targetScope.getInstance(io.jalroren.data.IRefreshTokenEndpoint.class);
    return new AuthInterceptorProvider(param1, param2, param3, param4);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
