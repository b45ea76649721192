/*
 * Obtains the UploadsViewModel stored for the given fragment. Its factory is keyed by that
 * fragment's class.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

internal class UploadsViewModelInitializer(private val fragment: Fragment) : () -> UploadsViewModel {

    override fun invoke(): UploadsViewModel {
        // With the fragment as the store owner, repeated calls return the same view model instance
        // until that fragment's store is cleared.
        return ViewModelProvider(
            fragment,
            NamedScopeViewModelFactory(fragment::class)
        ).get(UploadsViewModel::class.java)
    }
}
