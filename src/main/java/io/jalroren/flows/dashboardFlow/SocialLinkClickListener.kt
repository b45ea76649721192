package io.jalroren.flows.dashboardFlow

import io.jalroren.data.models.uimodels.SocialLink

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM signature given here must match onSocialLinkClicked on DashboardFragment.
 */
internal class SocialLinkClickListener(fragment: Any) :
    FunctionReferenceImpl(
        1,
        fragment,
        DashboardFragment::class.java,
        "onSocialLinkClicked",
        "onSocialLinkClicked(Lio/jalroren/data/models/uimodels/SocialLink;)V",
        0,
    ),
    Function1<SocialLink, Unit> {
    /**
     * Callers get a plain SocialLink callback, but the click is forwarded to the fragment's view
     * model rather than to the fragment method named above.
     */
    override fun invoke(p1: SocialLink) =
        with(receiver as DashboardFragment) {
            viewModel.onSocialLinkClicked(p1)
            Unit
        }
}
