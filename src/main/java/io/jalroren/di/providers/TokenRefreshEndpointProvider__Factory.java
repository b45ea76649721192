/*
 * Toothpick factory that builds a TokenRefreshEndpointProvider from the UrlHolder bound in the
 * scope it is handed, using that scope as is.
 */
package io.jalroren.di.providers;

import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenRefreshEndpointProvider__Factory implements Factory<TokenRefreshEndpointProvider> {
  @Override
  public TokenRefreshEndpointProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // UrlHolder is the only constructor argument resolved, and if it cannot be resolved the
    // exception surfaces here before the provider is created.
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    TokenRefreshEndpointProvider tokenRefreshEndpointProvider = new TokenRefreshEndpointProvider(urlHolder);
    return tokenRefreshEndpointProvider;
  }

  /**
   * All five flags are false: there is no singleton, releasable or scope annotation.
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
