/*
 * Creates ChoiceOutfitApiProvider instances for Toothpick by resolving Retrofit from the given
 * scope and passing it to the provider's constructor. getTargetScope returns the scope unchanged,
 * and no singleton or scope flag is set, so each createInstance call builds a new provider.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ChoiceOutfitApiProvider__Factory implements Factory<ChoiceOutfitApiProvider> {
  @Override
  public ChoiceOutfitApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit is looked up by its class key, so this scope or a parent must bind it.
    Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new ChoiceOutfitApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
