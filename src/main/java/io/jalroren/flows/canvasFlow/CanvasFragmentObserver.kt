/*
 * Reacts to view-model events on the canvas screen using one observer class whose integer classId
 * decides what the event content is. The content can be a route, a background-removal result, crop
 * data, an error message, a loading flag, publish data, a draft or an aspect ratio. Each branch
 * reads contentIfNotHandled, casts it to the expected type and does nothing when that content is
 * null. Any other classId value hands the whole event to fragment.handleEvent.
 */
package io.jalroren.flows.canvasFlow

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasBottomToolbars
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasTopToolbars
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData

/**
 * classId is fixed at construction, and values above 7 fall to the else branch.
 */
class CanvasFragmentObserver(
    private val fragment: CanvasFragment,
    private val classId: Int,
) : Observer<Event<out Any?>?> {
    override fun onChanged(it: Event<out Any?>?) {
        when (classId) {
            0 -> {
                (it?.contentIfNotHandled as CanvasRouter.CanvasRout?)?.let { content ->
                    (fragment.parentFragment as CanvasParentFragment).router.moveTo(content)
                }
            }

            1 -> {
                (it?.contentIfNotHandled as Pair<*, *>?)?.let { (path, id) ->
                    if (fragment.binding.canvas.getSelectedItemId() == (id as Number).toInt()) {
                        fragment.binding.imageSelectedCanvasBottomToolbar.removeBgSliderGroup.visibility =
                            if (fragment.binding.canvas.removeBgPremium(path as String)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }
            }

            2 -> {
                (it?.contentIfNotHandled as StickerCropData?)?.let { data ->
                    fragment.binding.canvas.applyCropToSelectedSticker(data)
                }
            }

            3 -> {
                (it!!.contentIfNotHandled as String?)?.let { message ->
                    val snackbar = Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_LONG)
                    snackbar.applyErrorStyle()
                    snackbar.show()
                }
            }

            4 -> {
                (it!!.contentIfNotHandled as Boolean?)?.let { isLoading ->
                    with(fragment.binding.canvasProgress) {
                        if (isLoading) show() else hide()
                    }
                }
            }

            5 -> {
                (it?.contentIfNotHandled as PublishOutfitData?)?.let { data ->
                    (fragment.parentFragment as CanvasParentFragment).router.moveTo(
                        CanvasRouter.CanvasRout.PublishOutfit(
                            data,
                            "io.jalroren.flows.canvasFlow.CanvasFragment.publishOutfitResult"
                        )
                    )
                }
            }

            6 -> {
                (it?.contentIfNotHandled as CanvasDraft?)?.let { draft ->
                    with(fragment.binding) {
                        // The draft opens before the toolbars switch to the finished state, and
                        // the empty-canvas image is hidden because the canvas now shows the draft.
                        canvas.openDraft(draft)
                        fragment.setupTopToolbar(
                            CanvasTopToolbars.FinishedCanvasToolbar,
                            ShowPublishTooltipAction(fragment)
                        )
                        fragment.setupBottomToolbar(
                            CanvasBottomToolbars.InactiveCanvasBottomToolbar
                        )
                        emptyCanvasImg.visibility = View.GONE
                    }
                }
            }

            7 -> {
                (it?.contentIfNotHandled as Pair<Int, Int>?)?.let { ratio ->
                    fragment.viewModel.sendResizeCanvasAnalyticsEvent()
                    fragment.binding.canvas.setAspectRatio(ratio)
                }
            }

            else -> {
                // A null event returns without calling handleEvent.
                fragment.handleEvent(it ?: return)
            }
        }
    }
}
