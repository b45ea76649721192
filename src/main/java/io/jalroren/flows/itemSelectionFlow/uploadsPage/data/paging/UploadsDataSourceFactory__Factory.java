/*
 * Toothpick factory that constructs UploadsDataSourceFactory with its no-argument constructor and
 * then fills its @Inject fields through the member injector, using the scope it was asked from.
 * Every annotation flag returns false, so Toothpick treats the class as unscoped and builds a new
 * instance on each lookup that reaches this factory.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UploadsDataSourceFactory__Factory implements Factory<UploadsDataSourceFactory> {
  private MemberInjector<UploadsDataSourceFactory> memberInjector = new UploadsDataSourceFactory__MemberInjector();

  @Override public UploadsDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UploadsDataSourceFactory uploadsDataSourceFactory = new UploadsDataSourceFactory();
    memberInjector.inject(uploadsDataSourceFactory, targetScope);
    return uploadsDataSourceFactory;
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
