/*
 * Saves the canvas preview locally to the Uri returned by an activity result. It also configures a
 * Toothpick scope with the canvas module, and that scope closes when the fragment's view model is
 * cleared.
 */
package io.jalroren.flows.canvasFlow

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.flows.canvasFlow.di.canvasModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class CanvasFragmentResultCallback(
    private val fragment: CanvasFragment
) : ActivityResultCallback<Uri?>, Scope.ScopeConfig {
    override fun configure(scope: Scope) {
        scope.installModules(canvasModule()).closeOnViewModelCleared(fragment)
    }

    override fun onActivityResult(result: Uri?) {
        // A null uri or preview is passed unchanged to saveImageLocally. The preview is null
        // whenever getSafeOrNull yields null for the canvas.
        val uri = result as Uri?
        fragment.viewModel.saveImageLocally(
            fragment.requireContext(),
            getSafeOrNull { fragment.binding.canvas }
                ?.getCanvasPreview(fragment.viewModel.isCurrentOutfitRemix()),
            uri
        )
    }
}
