/*
 * Function object that forwards each clicked social link to the fragment's view model.
 */
package io.jalroren.flows.profileFlow

import io.jalroren.data.models.uimodels.SocialLink

internal class PublicProfileSocialLinkListener(
    private val receiver: PublicProfileFragment
) : (SocialLink) -> Unit {
    override fun invoke(socialLink: SocialLink) {
        receiver.viewModel.onSocialLinkClicked(socialLink)
    }
}
