package io.jalroren.flows.publishOutfitFolow

import com.google.android.material.chip.ChipGroup
import io.jalroren.flows.publishOutfitFolow.di.publishOutfitModule
import io.jalroren.flows.publishOutfitFolow.di.suggestTagInPublishModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/**
 * Holds the fragment rather than its view model, so each callback reads fragment.viewModel at the
 * moment it fires instead of capturing it when the listener is built.
 */
class PublishOutfitCategoryConfig(private val fragment: PublishOutfitFragment) :
    Scope.ScopeConfig,
    ChipGroup.OnCheckedChangeListener {

    /**
     * Sets up the scope for the Publish Outfit feature. Installs the necessary modules and closes
     * the scope when the ViewModel is cleared.
     *
     * @param scope the scope to configure
     *
     */
    override fun configure(scope: Scope) {
        with(scope) {
            // Both modules go into the same scope, and that scope closes together with the
            // fragment's view model, so injected objects live exactly as long as it.
            installModules(
                publishOutfitModule(),
                suggestTagInPublishModule(),
            ).closeOnViewModelCleared(fragment)
        }
    }

    /**
     * Called when a chip in the category group is checked. It notifies the ViewModel about the
     * category change.
     * @param group the [ChipGroup] that contains the chip that was checked or unchecked
     * @param checkedId the id of the chip that was checked or unchecked
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // Only the checked id is forwarded; the group argument is ignored.
        fragment.viewModel.onCategoryChanged(checkedId)
    }
}
