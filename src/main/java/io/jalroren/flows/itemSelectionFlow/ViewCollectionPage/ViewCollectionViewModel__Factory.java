/*
 * Builds a ViewCollectionViewModel for whichever Toothpick scope asks for it. Its four constructor
 * arguments all come from that same scope and are passed in constructor order. Every
 * has...Annotation method returns false, so Toothpick treats the view model as unscoped and
 * constructs a new one on each request instead of caching it.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.ViewCollectionDataSourceFactory;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.ViewCollectionRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewCollectionViewModel__Factory implements Factory<ViewCollectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ViewCollectionViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs in the caller's
    // scope and falls back to its parents. A dependency with no usable binding there makes
    // getInstance fail, and no view model is built.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = (ErrorHandler) targetScope.getInstance(ErrorHandler.class);
    ViewCollectionDataSourceFactory viewCollectionDataSourceFactory = (ViewCollectionDataSourceFactory) targetScope.getInstance(ViewCollectionDataSourceFactory.class);
    // The SharedViewModel instance becomes the constructor's likesDistributor argument.
    SharedViewModel likesDistributor = (SharedViewModel) targetScope.getInstance(SharedViewModel.class);
    ViewCollectionRepo repository = (ViewCollectionRepo) targetScope.getInstance(ViewCollectionRepo.class);
    return new ViewCollectionViewModel(errorHandler,viewCollectionDataSourceFactory,likesDistributor,repository);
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
