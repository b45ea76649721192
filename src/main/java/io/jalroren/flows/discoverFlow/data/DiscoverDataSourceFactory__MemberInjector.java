/*
 * Sets the repository field on DiscoverDataSourceFactory from the scope's DiscoverRepo binding,
 * which makes that object's create method usable.
 */
package io.jalroren.flows.discoverFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverDataSourceFactory__MemberInjector implements MemberInjector<DiscoverDataSourceFactory> {
    @Override // toothpick.MemberInjector
    public void inject(DiscoverDataSourceFactory target, Scope scope) {
        target.repository = (DiscoverRepo) scope.getInstance(DiscoverRepo.class);
    }
}
