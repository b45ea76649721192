/*
 * Function object that hides the fragment's block message when invoked.
 */
package io.jalroren.flows.profileFlow

internal class PublicProfileHideBlockMessage(private val fragment: PublicProfileFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.hideBlockMessage()
    }
}
