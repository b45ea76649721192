/*
 * Function object that fetches the ProductViewModel scoped to the given fragment, building it
 * through NamedScopeViewModelFactory.
 */
package io.jalroren.flows.productFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

class ProductViewModelProvider(private val thisViewModel: Fragment) : () -> ProductViewModel {
    /**
     * ViewModelProvider caches the instance in the fragment's store, so repeated calls return the
     * same view model.
     */
    override fun invoke(): ProductViewModel = ViewModelProvider(
        thisViewModel,
        NamedScopeViewModelFactory(thisViewModel::class)
    ).get(ProductViewModel::class.java)
}
