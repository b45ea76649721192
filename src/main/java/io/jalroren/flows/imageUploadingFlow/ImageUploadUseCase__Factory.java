/*
 * Builds an ImageUploadUseCase for Toothpick. It pulls an ImageUploadRepository and an Android
 * Context from the scope it is asked on, then passes them to the constructor in that order.
 */
package io.jalroren.flows.imageUploadingFlow;

import android.content.Context;

import io.jalroren.flows.imageUploadingFlow.data.ImageUploadRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageUploadUseCase__Factory implements Factory<ImageUploadUseCase> {
  @Override
  public ImageUploadUseCase createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so both dependencies come from the
    // caller's own scope and not from a parent or named one.
    Scope targetScope = getTargetScope(scope);
    ImageUploadRepository repo = targetScope.getInstance(ImageUploadRepository.class);
    Context context = targetScope.getInstance(Context.class);
    return new ImageUploadUseCase(repo, context);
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
