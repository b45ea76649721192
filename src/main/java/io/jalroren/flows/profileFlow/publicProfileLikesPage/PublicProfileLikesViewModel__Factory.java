/*
 * Toothpick factory for PublicProfileLikesViewModel. It resolves four collaborators from the scope
 * it is given, in the constructor's parameter order: the error handler, the collections endpoint
 * interface, the likes data-source factory and the shared view model. It holds no state, and each
 * createInstance call constructs a new view model.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;
import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.PublicProfileLikesDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicProfileLikesViewModel__Factory
    implements Factory<PublicProfileLikesViewModel> {
  @Override
  public PublicProfileLikesViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    // ICollectionEndpoints is an interface and cannot be instantiated directly, so the scope must
    // bind it to an instance or a provider, such as PublicProfileCollectionsApiProvider.
    ICollectionEndpoints iCollectionEndpoints = scope.getInstance(ICollectionEndpoints.class);
    PublicProfileLikesDataSourceFactory publicProfileLikesDataSourceFactory = scope.getInstance(
        PublicProfileLikesDataSourceFactory.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    return new PublicProfileLikesViewModel(errorHandler, iCollectionEndpoints,
        publicProfileLikesDataSourceFactory, sharedViewModel);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the injector neither keeps one shared view model nor ties it to a
   * scope.
   */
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
