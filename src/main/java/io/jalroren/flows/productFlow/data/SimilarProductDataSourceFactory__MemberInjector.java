/*
 * Sets the single injected field of a SimilarProductDataSourceFactory, its repository, from the
 * given scope after the object is constructed.
 */
package io.jalroren.flows.productFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarProductDataSourceFactory__MemberInjector implements MemberInjector<SimilarProductDataSourceFactory> {

  @Override
  public void inject(SimilarProductDataSourceFactory target, Scope scope) {
    target.repository = (io.jalroren.flows.productFlow.data.ProductRepository)scope.getInstance(io.jalroren.flows.productFlow.data.ProductRepository.class);
  }
}
