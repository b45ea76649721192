/*
 * Each call gets PublicProfileViewModel from a ViewModelProvider owned by the fragment, which
 * builds it through NamedScopeViewModelFactory with the fragment's class. Repeated calls return
 * the same cached instance.
 */
package io.jalroren.flows.profileFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

class PublicProfileViewModelProvider(private val fragment: Fragment) :
    () -> PublicProfileViewModel {
    override fun invoke(): PublicProfileViewModel {
        return ViewModelProvider(
            fragment,
            NamedScopeViewModelFactory(fragment::class)
        ).get(
            PublicProfileViewModel::class.java
        )
    }
}
