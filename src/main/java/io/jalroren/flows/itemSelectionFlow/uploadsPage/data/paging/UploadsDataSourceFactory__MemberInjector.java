/*
 * Assigns both @Inject fields of UploadsDataSourceFactory straight from the scope, which is why
 * those fields are public; each is resolved by its declared type, so the scope needs a binding for
 * both.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UploadsDataSourceFactory__MemberInjector implements MemberInjector<UploadsDataSourceFactory> {
  @Override public void inject(UploadsDataSourceFactory target, Scope scope) {
    target.productsApi = (io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints) scope.getInstance(io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints.class);
    target.likesDistributor = (io.jalroren.SharedViewModel) scope.getInstance(io.jalroren.SharedViewModel.class);
  }
}
