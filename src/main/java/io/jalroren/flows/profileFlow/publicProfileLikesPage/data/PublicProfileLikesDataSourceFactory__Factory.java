/*
 * Toothpick factory that builds a PublicProfileLikesDataSourceFactory with its no-argument
 * constructor and then fills the repository field through the member injector. The object is
 * therefore ready for create() when it is returned. Every flag is false, so each call produces a
 * separate instance.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PublicProfileLikesDataSourceFactory__Factory
    implements Factory<PublicProfileLikesDataSourceFactory> {
  private MemberInjector<PublicProfileLikesDataSourceFactory> memberInjector =
      new PublicProfileLikesDataSourceFactory__MemberInjector();

  @Override
  public PublicProfileLikesDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PublicProfileLikesDataSourceFactory publicProfileLikesDataSourceFactory =
        new PublicProfileLikesDataSourceFactory();
    // Injection must happen after construction and before the return. Without it repository stays
    // null, and the first create() throws.
    memberInjector.inject(publicProfileLikesDataSourceFactory, scope);
    return publicProfileLikesDataSourceFactory;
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
