/*
 * Callable that gets a DashboardViewModel from the fragment's own ViewModelStore, with the factory
 * scope named after the fragment's runtime class.
 */
package io.jalroren.flows.dashboardFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.base.utils.NamedScopeViewModelFactory

class ViewModelInitializer(
    private val fragment: Fragment,
) : () -> DashboardViewModel {
    override fun invoke() =
        ViewModelProvider(
            fragment,
            NamedScopeViewModelFactory(
                scopeName = fragment::class,
            ),
        )[DashboardViewModel::class.java]
}
