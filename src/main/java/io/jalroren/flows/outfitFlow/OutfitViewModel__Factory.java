/*
 * Creates an OutfitViewModel for Toothpick by resolving seven dependencies from the scope and
 * passing them to its constructor. The factory holds no state and every annotation query returns
 * false, so each createInstance call builds a new view model from whatever the scope returns for
 * each type.
 */
package io.jalroren.flows.outfitFlow;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.outfitFlow.data.OutfitRepository;
import io.jalroren.flows.outfitFlow.data.RelatedOutfitsDataSourceFactory;
import io.jalroren.flows.reactionsRequestFlow.ReactionManager;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitViewModel__Factory implements Factory<OutfitViewModel> {

  @Override
  public OutfitViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all seven lookups use the scope the caller
    // supplied.
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    OutfitRepository outfitRepository = scope.getInstance(OutfitRepository.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    Context context = scope.getInstance(Context.class);
    ReactionManager reactionManager = scope.getInstance(ReactionManager.class);
    PremiumChecker premiumChecker = scope.getInstance(PremiumChecker.class);
    // This paging factory is created by its own Toothpick factory, which fills its repository
    // field by member injection before it arrives here.
    RelatedOutfitsDataSourceFactory relatedOutfitsDataSourceFactory = scope.getInstance(RelatedOutfitsDataSourceFactory.class);
    // The argument order must match the constructor: errorHandler first,
    // relatedOutfitsDataSourceFactory last.
    OutfitViewModel outfitViewModel = new OutfitViewModel(errorHandler, outfitRepository, sharedViewModel, context, reactionManager, premiumChecker, relatedOutfitsDataSourceFactory);
    return outfitViewModel;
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
