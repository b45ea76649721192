package io.jalroren.flows.dashboardFlow

import io.jalroren.data.models.uimodels.SocialLink

/**
 * A SocialLink callback bound to the dashboard fragment (the receiver).
 */
internal class SocialLinkClickListener(private val receiver: Any) :
    Function1<SocialLink, Unit> {
    /**
     * Callers get a plain SocialLink callback, but the click is forwarded to the fragment's view
     * model rather than to the fragment method named above.
     */
    override fun invoke(p1: SocialLink) {
        with(receiver as DashboardFragment) {
            viewModel.onSocialLinkClicked(p1)
        }
    }
}
