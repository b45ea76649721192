/*
 * Toothpick factory that builds ReportApiProvider by resolving Retrofit from the scope passed to
 * createInstance.
 */
package io.jalroren.flows.reportFlow.di;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportApiProvider__Factory implements Factory<ReportApiProvider> {
  @Override public ReportApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new ReportApiProvider(retrofit);
  }

  /**
   * Returns the caller's scope unchanged, so Retrofit is looked up wherever the provider is
   * requested.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false the binding is unscoped, so Toothpick creates a new provider for each
   * request.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
