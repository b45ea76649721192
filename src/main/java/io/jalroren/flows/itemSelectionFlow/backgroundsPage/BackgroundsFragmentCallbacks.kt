/*
 * Sets up the Toothpick scope for the backgrounds screen and receives the Uri returned from an
 * activity result, passing it to the view model for upload; a null Uri results in no call.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.di.backgroundsModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class BackgroundsFragmentCallbacks(val fragment: BackgroundsFragment) : Scope.ScopeConfig,
    ActivityResultCallback<Uri?> {
    override fun configure(it: Scope) {
        // Installs the backgrounds module and ties closing the scope to the parent fragment's view
        // model being cleared, so the scope lives as long as that view model rather than this
        // fragment.
        it.installModules(backgroundsModule()).closeOnViewModelCleared(
            fragment.requireParentFragment()
        )
    }

    override fun onActivityResult(uri: Uri?) {
        uri?.apply {
            this@BackgroundsFragmentCallbacks.fragment.viewModel.uploadBackground(this)
        }
    }
}
