/*
 * Holds the two image URIs for the confirmation dialog and republishes each one as an event for
 * the fragment's previews. When a URI is null, it substitutes an android.resource URI that points
 * to a bundled broken-image drawable. The injected Context is used only to build that fallback
 * URI.
 */
package io.jalroren.flows.imageUploadingFlow

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class RemoveBgConfirmViewModel(
    errorHandler: ErrorHandler,
    private val context: Context
) : BaseViewModel(errorHandler) {

    private val _imageSource = MutableLiveData<Event<Uri?>>()
    val imageSource: LiveData<Event<Uri?>> = _imageSource

    private var imageUri: Uri? = null
    private val _removedBgImageSource = MutableLiveData<Event<Uri?>>()
    val removedBgImageSource: LiveData<Event<Uri?>> = _removedBgImageSource

    var removedBgImageUri: Uri? = null
        private set

    private var noImageUri = with(context) {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(TEMP_IMAGE_ID))
            .appendPath(resources.getResourceTypeName(TEMP_IMAGE_ID))
            .appendPath(resources.getResourceEntryName(TEMP_IMAGE_ID))
            .build()
    }
    
    fun setImageUri(uri: Uri?){
        // The event carries the fallback, but the stored field keeps the original value.
        _imageSource.value = Event(uri ?: noImageUri)
        imageUri = uri
    }

    fun setRemovedBgImageUri(uri: Uri?) {
        _removedBgImageSource.value = Event(uri ?: noImageUri)
        // removedBgImageUri keeps the real value, possibly null, so the fragment's apply result
        // never carries the fallback URI.
        removedBgImageUri = uri
    }

    companion object {
        const val TEMP_IMAGE_ID = R.drawable.ic_broken_image
    }
}
