/*
 * Fetches the CanvasViewModel kept in the given fragment's ViewModel store. A factory built from
 * the fragment's runtime class creates it only when none exists yet.
 */
package io.jalroren.flows.canvasFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

class CanvasViewModelProvider(private val fragment: Fragment) : Function0<CanvasViewModel> {
    override fun invoke() = ViewModelProvider(
        fragment,
        NamedScopeViewModelFactory(fragment::class)
    ).get(CanvasViewModel::class.java)
}
