/*
 * Supplier that resolves OutfitViewModel through the given fragment's ViewModelProvider, using a
 * NamedScopeViewModelFactory keyed by the fragment's runtime class.
 */
package io.jalroren.flows.outfitFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.base.utils.NamedScopeViewModelFactory

class OutfitFragmentSpecialInlinedViewModel1(
    private val thisViewModel: Fragment
): () -> OutfitViewModel {
  public override fun invoke(): OutfitViewModel {
    // Repeated calls return the view model already held in the fragment's store, not a new one.
    return ViewModelProvider(thisViewModel, NamedScopeViewModelFactory(thisViewModel::class)).get(OutfitViewModel::class.java)
  }
}
