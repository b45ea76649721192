/*
 * Builds a TrophyHistoryDataSourceFactory in two steps: the no-argument constructor, then field
 * injection through its member injector, which sets the repository from the scope. Skipping the
 * second step would leave the repository unset and make getContentSource throw.
 */
package io.jalroren.flows.trophyHistoryFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TrophyHistoryDataSourceFactory__Factory implements Factory<TrophyHistoryDataSourceFactory> {
  /**
   * One injector is created with this factory and reused for every instance it builds.
   */
  private MemberInjector<TrophyHistoryDataSourceFactory> memberInjector = new TrophyHistoryDataSourceFactory__MemberInjector();

  @Override
  public TrophyHistoryDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrophyHistoryDataSourceFactory trophyHistoryDataSourceFactory = new TrophyHistoryDataSourceFactory();
    memberInjector.inject(trophyHistoryDataSourceFactory, targetScope);

    return trophyHistoryDataSourceFactory;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
