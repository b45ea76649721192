/*
 * Toothpick factory for PublicProfileUploadsDataSourseFactory, which has no constructor
 * dependencies. createInstance runs the no-argument constructor, then runs the member injector
 * against the same scope to fill the repository field. Injecting before returning keeps create
 * from failing on an unset repository. The flag methods all return false, leaving the result
 * unscoped, not a singleton and not releasable.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PublicProfileUploadsDataSourseFactory__Factory implements Factory<io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory> {

  /**
   * One injector instance is kept per factory and reused for every object it builds.
   */
  private MemberInjector<io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory> memberInjector = new io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory__MemberInjector();

  @Override public io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory publicProfileUploadsDataSourseFactory = new io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory();
    // Must come after construction and before return, so callers never get an object whose
    // repository is still unset.
    memberInjector.inject(publicProfileUploadsDataSourseFactory, targetScope);
    return publicProfileUploadsDataSourseFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
