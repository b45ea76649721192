/*
 * Binds one collection row. It first resets the four preview images to shimmer placeholders, then
 * loads the images from URLs already on the description or from URLs fetched through the supplied
 * callback. The holder keeps the fetch's `Job` so that the adapter's recycle hook or the owner's
 * `onDestroy` can cancel it. The holder also sets the like icon and count, and wires the row and
 * like clicks to the given callbacks. Among the lifecycle callbacks, only `onDestroy` does
 * anything: it detaches the holder and ends its pending fetch.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImagesAndSet
import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

import kotlinx.coroutines.Job

class CollectionsViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleSupport {
    var loadPreviewsUrlsJob: Job? = null
        private set

    fun bind(
        description: CollectionDescription,
        onCollectionClicked: (CollectionDescription) -> Unit,
        onLikeClicked: (CollectionDescription) -> Unit,
        addPreviewUrlsTo: (CollectionDescription, (CollectionDescription) -> Unit) -> Job
    ): Unit = with(itemView) {

        val previews: List<ImageView> = listOf(
            findViewById(R.id.previewIcon1),
            findViewById(R.id.previewIcon2),
            findViewById(R.id.previewIcon3),
            findViewById(R.id.previewIcon4)
        )

        // A recycled holder may still show the previous row's images, so every bind starts from
        // placeholders.
        previews.forEach {
            it.setImageDrawable(it.createShimmer(R.color.mercury, 0))
        }

        // With no URLs yet, the holder fetches them, and the callback loads images from the
        // returned description into these same four views.
        if (description.previewUrls.isEmpty()) {
            loadPreviewsUrlsJob =
                addPreviewUrlsTo(description) { previews.loadImagesAndSet(it.previewUrls) }
        } else
            previews.loadImagesAndSet(description.previewUrls)


        //----------   Likes UI
        findViewById<TextView>(R.id.profileCollectionLikesCount).apply {
            setOnClickListener {
                onLikeClicked(description)
            }
            // The arguments are start, top, end and bottom, so the heart sits above the count; 0
            // means no drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (description.isLiked) R.drawable.ic_heart_2_filled
                else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            // A count of 0 shows no number; 3 shows "3".
            text =
                if (description.likesCount > 0) description.likesCount.toString()
                else ""
        }

        // Clicking anywhere on the row opens the collection; the likes view handles its own clicks
        // first.
        setOnClickListener { onCollectionClicked(description) }

        findViewById<MaterialTextView>(R.id.profileCollectionsItemTitle).apply {
            text = description.title
        }
    }

    fun disconnectFromLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        disconnectFromLifecycle(owner)
        finalizeTask()
    }

    /**
     * Clearing the reference makes repeated calls do nothing.
     */
    fun finalizeTask() {
        loadPreviewsUrlsJob?.cancel()
        loadPreviewsUrlsJob = null
    }

}
