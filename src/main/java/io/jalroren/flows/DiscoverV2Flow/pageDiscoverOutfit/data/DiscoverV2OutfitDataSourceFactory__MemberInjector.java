/*
 * Sets the outfit data source factory's public repository field to the DiscoverV2Repository
 * resolved from the given scope; the matching factory calls this right after construction.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data;

import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverV2OutfitDataSourceFactory__MemberInjector implements MemberInjector<DiscoverV2OutfitDataSourceFactory> {
    @Override // toothpick.MemberInjector
    public void inject(DiscoverV2OutfitDataSourceFactory discoverV2OutfitDataSourceFactory, Scope scope) {
        discoverV2OutfitDataSourceFactory.repository = scope.getInstance(DiscoverV2Repository.class);
    }
}
