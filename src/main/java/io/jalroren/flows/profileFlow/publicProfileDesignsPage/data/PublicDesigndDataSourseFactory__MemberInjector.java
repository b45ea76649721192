/*
 * Sets both injected fields of a PublicDesigndDataSourseFactory by looking up the endpoint
 * interface and SharedViewModel in the given Toothpick scope, so both must be available there.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data;

import io.jalroren.SharedViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PublicDesigndDataSourseFactory__MemberInjector implements MemberInjector<PublicDesigndDataSourseFactory>
{
    @Override
    public void inject(PublicDesigndDataSourseFactory target, Scope scope)
    {
        target.designsApi = scope.getInstance(IPublicProfileDesignsEndpoints.class);
        target.likesDistributor = scope.getInstance(SharedViewModel.class);
    }
}
