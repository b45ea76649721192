/*
 * Builds a PublishOutfitRepo for Toothpick from three bindings in the requesting scope: the
 * publish endpoint interface, the Android Context and the SharedViewModel. No singleton or scope
 * flag is set, so each request yields a new repository; the endpoint comes from whatever binding
 * the scope has for IPublishOutfitEndpoints, such as PublishOutfitApiProvider.
 */
package io.jalroren.flows.publishOutfitFolow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PublishOutfitRepo__Factory implements Factory<PublishOutfitRepo> {
  @Override
  public PublishOutfitRepo createInstance(Scope scope) {
      scope = getTargetScope(scope);
      IPublishOutfitEndpoints iPublishOutfitEndpoints = scope.getInstance(IPublishOutfitEndpoints.class);
      Context context = scope.getInstance(Context.class);
      SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
      PublishOutfitRepo publishOutfitRepo = new PublishOutfitRepo(
        iPublishOutfitEndpoints,
        context,
        sharedViewModel
    );
      return publishOutfitRepo;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
