/*
 * Builds an ExploreCollectionViewModel for Toothpick. It resolves five dependencies from the
 * target scope and passes them to the constructor in that order: an error handler, a URL holder,
 * the paged data source factory, the shared view model and the explore repository. getTargetScope
 * returns the scope passed in unchanged. Every annotation flag returns false, so no scope,
 * singleton or releasable annotation is declared.
 */
package io.jalroren.flows.exploreCollectionFollow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionDataSourceFactory;
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ExploreCollectionViewModel__Factory
    implements Factory<ExploreCollectionViewModel> {
  @Override
  public ExploreCollectionViewModel createInstance(Scope scope) {
    // Lookups run against the caller's scope, in constructor-argument order.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    ExploreCollectionDataSourceFactory exploreCollectionDataSourceFactory = targetScope.getInstance(ExploreCollectionDataSourceFactory.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    ExploreCollectionRepo exploreCollectionRepo = targetScope.getInstance(ExploreCollectionRepo.class);
    return new ExploreCollectionViewModel(errorHandler, urlHolder, exploreCollectionDataSourceFactory, sharedViewModel, exploreCollectionRepo);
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
  public boolean hasScopeAnnotation() {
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
}
