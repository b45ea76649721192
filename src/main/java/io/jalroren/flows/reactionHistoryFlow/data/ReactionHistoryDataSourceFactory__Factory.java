/*
 * Creates ReactionHistoryDataSourceFactory instances for Toothpick by calling the no-argument
 * constructor, then filling the injected fields through the member injector, using the given scope
 * as is.
 */
package io.jalroren.flows.reactionHistoryFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReactionHistoryDataSourceFactory__Factory implements Factory<ReactionHistoryDataSourceFactory> {
  /**
   * One injector is reused for every instance this factory creates.
   */
  private MemberInjector<ReactionHistoryDataSourceFactory> memberInjector = new ReactionHistoryDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ReactionHistoryDataSourceFactory createInstance(Scope scope) {
    Scope toothpick_injector_targetScope = getTargetScope(scope);
    ReactionHistoryDataSourceFactory reactionHistoryDataSourceFactory = new ReactionHistoryDataSourceFactory();
    // Injection must follow construction; until it runs, repository is null and the new object's
    // create call throws.
    memberInjector.inject(reactionHistoryDataSourceFactory, toothpick_injector_targetScope);
    return reactionHistoryDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
  	    Scope targetScope = scope;
    			return targetScope;
  }

  /**
   * Every annotation flag is false, so no scoping is declared for the created object.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
