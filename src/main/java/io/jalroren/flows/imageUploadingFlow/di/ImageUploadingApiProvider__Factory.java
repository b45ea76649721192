/*
 * Creates ImageUploadingApiProvider for Toothpick by resolving the Retrofit instance it wraps from
 * the requesting scope.
 */
package io.jalroren.flows.imageUploadingFlow.di;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageUploadingApiProvider__Factory implements Factory<ImageUploadingApiProvider> {
  @Override
  public ImageUploadingApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit must already be available in this scope or an ancestor, because the provider's
    // constructor rejects null.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new ImageUploadingApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the provider itself is unscoped, even though it is what supplies the
   * endpoints interface.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
