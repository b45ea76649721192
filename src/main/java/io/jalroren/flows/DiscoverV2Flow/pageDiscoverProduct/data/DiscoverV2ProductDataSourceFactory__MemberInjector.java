/*
 * Assigns the product data source factory's public repository field from the given scope, which
 * lets its factory finish setting up a newly constructed instance.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data;

import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverV2ProductDataSourceFactory__MemberInjector implements MemberInjector<DiscoverV2ProductDataSourceFactory> {
    @Override // toothpick.MemberInjector
    public void inject(DiscoverV2ProductDataSourceFactory discoverV2ProductDataSourceFactory, Scope scope) {
        discoverV2ProductDataSourceFactory.repository = scope.getInstance(DiscoverV2Repository.class);
    }
}
