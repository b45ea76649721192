/*
 * Creates a DesignsViewModel for Toothpick from an error handler, the paging data-source factory,
 * the designs repository and the shared view model, all resolved by class from the requesting
 * scope. Every flag method returns false, so the factory marks the view model as neither scoped
 * nor singleton nor releasable.
 */
package io.jalroren.flows.dashboardFlow.designspage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.dashboardFlow.designspage.data.DesignsDataSourceFactory;
import io.jalroren.flows.dashboardFlow.designspage.data.DesignsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignsViewModel__Factory implements Factory<DesignsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public DesignsViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ErrorHandler _errorHandler = (ErrorHandler) scope.getInstance(ErrorHandler.class);
    // The data-source factory obtained here is built by DesignsDataSourceFactory__Factory, which
    // runs the member injector first, so it arrives with designsApi and likesDistributor already
    // set.
    DesignsDataSourceFactory _dataSourceFactory = (DesignsDataSourceFactory) scope.getInstance(DesignsDataSourceFactory.class);
    DesignsRepository _designsRepository = (DesignsRepository) scope.getInstance(DesignsRepository.class);
    SharedViewModel likesDistributor = (SharedViewModel) scope.getInstance(SharedViewModel.class);
    return new DesignsViewModel(_errorHandler,_dataSourceFactory,_designsRepository,likesDistributor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
