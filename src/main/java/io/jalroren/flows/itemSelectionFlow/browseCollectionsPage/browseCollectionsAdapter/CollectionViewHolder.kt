/*
 * Holds one collection row. bind shows the title, sets the click action and fills the preview
 * images, either straight from the description's URLs or, when there are none, after a fetch. The
 * fetch's Job is kept so that the adapter, or the lifecycle's destroy event, can cancel it.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.browseCollectionsAdapter

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import io.jalroren.R
import io.jalroren.base.utils.loadImagesAndSet
import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

import kotlinx.coroutines.Job

class CollectionViewHolder(
    view: View
): RecyclerView.ViewHolder(view), LifecycleSupport{

    var loadPreviewsUrlsJob: Job? = null
        private set

    /**
     * This must be assigned before bind is called, which the adapter does when it creates the
     * holder.
     */
    lateinit var previews : List<ImageView>

    fun bind(
        description: CollectionDescription,
        onCollectionClicked: (CollectionDescription) -> Unit,
        addPreviewUrlsTo: (CollectionDescription, onResult: (CollectionDescription) -> Unit) -> Job
    ) {
        // When the URL list is empty, the fetch starts and the images are filled from the
        // description it returns. A description that already has three URLs skips the fetch.
        if (description.previewUrls.isEmpty()) loadPreviewsUrlsJob = addPreviewUrlsTo(description){
            previews.loadImagesAndSet(it.previewUrls)
        }
        else previews.loadImagesAndSet(description.previewUrls)

        itemView.setOnClickListener {
            onCollectionClicked(description)
        }
        itemView.findViewById<MaterialTextView>(R.id.browseCollectionsItemTitle).text = description.title
    }


    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering first means this holder gets no more lifecycle callbacks, and then any
        // running fetch is cancelled.
        owner.lifecycle.removeObserver(this)
        finalizeTask()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    fun finalizeTask() {
        loadPreviewsUrlsJob?.cancel()
        loadPreviewsUrlsJob = null
    }
}
