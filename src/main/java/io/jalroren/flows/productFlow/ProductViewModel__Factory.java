/*
 * Builds a ProductViewModel for the Toothpick injection library. It asks the given scope for each
 * of the seven constructor arguments and passes them to the constructor in declaration order.
 * getTargetScope returns its argument unchanged, so every dependency is resolved in the caller's
 * scope. All five annotation flags return false, so no instance is cached and each createInstance
 * call constructs a new view model.
 */
package io.jalroren.flows.productFlow;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductViewModel__Factory implements Factory<ProductViewModel> {


  @Override
  public ProductViewModel createInstance(Scope scope) {

    // Rebinding first means every lookup below uses the target scope, which here is the same scope
    // that was passed in.
    scope = getTargetScope(scope);
    // If the scope cannot supply any one of these types, the failure comes from getInstance before
    // any view model is constructed.
    io.jalroren.base.utils.ErrorHandler errorHandler = (io.jalroren.base.utils.ErrorHandler)scope.getInstance(io.jalroren.base.utils.ErrorHandler.class);
    io.jalroren.flows.productFlow.data.ProductRepository productRepository = (io.jalroren.flows.productFlow.data.ProductRepository)scope.getInstance(io.jalroren.flows.productFlow.data.ProductRepository.class);
    io.jalroren.flows.productFlow.data.OutfitDataSourceFactory outfitDataSourceFactory = (io.jalroren.flows.productFlow.data.OutfitDataSourceFactory)scope.getInstance(io.jalroren.flows.productFlow.data.OutfitDataSourceFactory.class);
    io.jalroren.flows.productFlow.data.SimilarProductDataSourceFactory similarProductDataSourceFactory = (io.jalroren.flows.productFlow.data.SimilarProductDataSourceFactory)scope.getInstance(io.jalroren.flows.productFlow.data.SimilarProductDataSourceFactory.class);
    io.jalroren.SharedViewModel sharedViewModel = (io.jalroren.SharedViewModel)scope.getInstance(io.jalroren.SharedViewModel.class);
    android.content.Context context = (android.content.Context)scope.getInstance(android.content.Context.class);
    com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics = (com.google.firebase.analytics.FirebaseAnalytics)scope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    // The argument order is fixed by ProductViewModel's constructor: error handler, repository,
    // the two paging factories, the shared view model, the context, then analytics.
    return new ProductViewModel(
        errorHandler
        , productRepository
        , outfitDataSourceFactory
        , similarProductDataSourceFactory
        , sharedViewModel
        , context
        , firebaseAnalytics
    );
  }



  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }



  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Returning false for all five flags marks no scope, singleton or releasable behaviour, so
    // Toothpick keeps no instance between requests.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
