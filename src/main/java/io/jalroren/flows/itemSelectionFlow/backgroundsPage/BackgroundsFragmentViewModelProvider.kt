/*
 * Provides the BackgroundsViewModel on demand, with the given fragment as its owner and a
 * NamedScopeViewModelFactory keyed by that fragment's runtime class, so repeated calls for the
 * same fragment return the same instance.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

class BackgroundsFragmentViewModelProvider(private val viewModelFragment: Fragment) :
    () -> BackgroundsViewModel {
    override fun invoke(): BackgroundsViewModel =
        ViewModelProvider(
            viewModelFragment,
            NamedScopeViewModelFactory(viewModelFragment::class)
        ).`get`(BackgroundsViewModel::class.java)
}
