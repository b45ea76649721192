/*
 * Builds PublicProfileCollectionsDataSourceFactory for Toothpick in two steps. It calls the
 * no-argument constructor, then fills the injected repository and SharedViewModel fields through
 * the matching member injector. Its annotation flags all return false.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory. */
public final class PublicProfileCollectionsDataSourceFactory__Factory implements Factory<io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory> {
  /**
   * One member injector is kept per factory object and reused for every instance it creates; it
   * holds no state of its own.
   */
  private MemberInjector<io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory> memberInjector = new io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory__MemberInjector();

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory instance = new io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory();
    // Injection must run before the object is handed out, because create on the result throws
    // while its repository or likesDistributor field is still unset.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
