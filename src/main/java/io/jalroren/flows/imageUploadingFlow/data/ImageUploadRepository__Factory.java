/*
 * Builds an ImageUploadRepository for Toothpick from an upload endpoints API and a Context. Both
 * are resolved from the scope handed to createInstance.
 */
package io.jalroren.flows.imageUploadingFlow.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageUploadRepository__Factory implements Factory<ImageUploadRepository> {
  @Override
  public ImageUploadRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit's create only accepts interfaces, so Toothpick cannot build IImageUploadEndpoints
    // directly. The scope needs a binding, for instance to ImageUploadingApiProvider.
    IImageUploadEndpoints api = targetScope.getInstance(IImageUploadEndpoints.class);
    Context context = targetScope.getInstance(Context.class);
    return new ImageUploadRepository(api, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the repository is treated as unscoped and not as a singleton.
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
