/*
 * Shares an outfit picture. It downloads the image and writes it to a temporary PNG built from the
 * view model's TEMP_FILE constants. It then passes the file to shareFile with a link formed from
 * LINK_PREFIX and the outfit id, with progress shown throughout.
 */
package io.jalroren.flows.outfitFlow

import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.getTempImageFile
import io.jalroren.base.utils.loadImageSuspend
import io.jalroren.base.utils.shareFile
import kotlinx.coroutines.launch

internal fun OutfitViewModel.shareOutfit(imageUrl : String, id : Int){
    viewModelScope.launch {
        progress.value = Event(true)
        runCatching {
            val bitmap = loadImageSuspend(context, imageUrl)
            // A null bitmap yields a null file, which reaches onSuccess and shares nothing, with
            // no error reported.
            bitmap?.let {
                context.getTempImageFile(
                    OutfitViewModel.TEMP_FILE_PREFIX,
                    OutfitViewModel.TEMP_FILE_EXTENSION,
                    it,
                    false,
                    OutfitViewModel.TEMP_FILE_FORMAT,
                    OutfitViewModel.TEMP_FILE_QUALITY
                )
            }
        }
            .onSuccess { file ->
                progress.value = Event(false)
                if (file != null)
                    shareFile(
                        appContext = context,
                        item = file,
                        link = OutfitViewModel.LINK_PREFIX + id.toString(),
                        message = context.resources.getString(R.string.share_outfit_message)
                    )
            }
            .onFailure { t ->
                errorHandler.handleThrowable(t)
                // Progress is cleared on failure as well; the error goes to the view model's
                // handler.
                progress.value = Event(false)
            }
    }

}
