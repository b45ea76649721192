/*
 * Toothpick factory for UploadsApiProvider: it resolves Retrofit from the requesting scope and
 * hands it to the constructor. All flags return false, so no scope or singleton rule applies and
 * each request through this factory builds a new provider.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.di;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadsApiProvider__Factory implements Factory<UploadsApiProvider> {
  @Override public UploadsApiProvider createInstance(Scope scope) {
    Retrofit parameter = getTargetScope(scope).getInstance(retrofit2.Retrofit.class);
    return new UploadsApiProvider(parameter);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
