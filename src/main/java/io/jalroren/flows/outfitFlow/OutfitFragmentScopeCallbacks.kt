/*
 * As a Toothpick scope config, it installs the outfit and reactions modules and closes the scope
 * when the fragment's view model is cleared. As an activity result callback, it passes the
 * returned Uri, null included, to saveOutfitImageLocally.
 */
package io.jalroren.flows.outfitFlow

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

import io.jalroren.flows.outfitFlow.di.outfitModule
import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule

import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class OutfitFragmentScopeCallbacks(private val fragment: OutfitFragment) :
    Scope.ScopeConfig, ActivityResultCallback<Uri?> {

    override fun configure(scope: Scope) {
        scope.installModules(
            outfitModule(), reactionsModule()
        ).closeOnViewModelCleared(fragment)
    }

    override fun onActivityResult(result: Uri?) {
        fragment.viewModel.saveOutfitImageLocally(result)
    }
}
