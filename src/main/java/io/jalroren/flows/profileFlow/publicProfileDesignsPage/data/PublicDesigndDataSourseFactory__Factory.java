/*
 * Toothpick factory that creates a PublicDesigndDataSourseFactory with its no-argument constructor
 * and then fills its injected fields through the member injector. Every annotation query answers
 * false, so Toothpick treats the class as neither scoped nor singleton, and the instance is built
 * in whatever scope asks for it.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PublicDesigndDataSourseFactory__Factory implements Factory<PublicDesigndDataSourseFactory>
{
    private MemberInjector<PublicDesigndDataSourseFactory> memberInjector = new PublicDesigndDataSourseFactory__MemberInjector();

    @Override
    public boolean hasScopeAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation()
    {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        return scope;
    }

    @Override
    public PublicDesigndDataSourseFactory createInstance(Scope scope)
    {
        // Injection must follow construction, because create() on the new object needs both
        // injected fields to be set.
        scope = getTargetScope(scope);
        PublicDesigndDataSourseFactory publicDesigndDataSourseFactory = new PublicDesigndDataSourseFactory();
        memberInjector.inject(publicDesigndDataSourseFactory, scope);
        return publicDesigndDataSourseFactory;
    }
}
