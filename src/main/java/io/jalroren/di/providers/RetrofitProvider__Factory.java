/*
 * Toothpick factory that builds a RetrofitProvider by resolving its UrlHolder and an Interceptor
 * from the scope it is handed, without switching to another scope.
 */
package io.jalroren.di.providers;

import io.jalroren.di.models.UrlHolder;

import okhttp3.Interceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitProvider__Factory implements Factory<RetrofitProvider> {
  @Override
  public RetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    // Looks up the plain Interceptor.class binding, so whichever Interceptor is bound without a
    // name becomes the authorization interceptor.
    Interceptor authInterceptor = targetScope.getInstance(Interceptor.class);
    RetrofitProvider retrofitProvider = new RetrofitProvider(urlHolder, authInterceptor);
    return retrofitProvider;
  }

  /**
   * All five flags are false: the class carries no singleton, releasable or scope annotation.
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
