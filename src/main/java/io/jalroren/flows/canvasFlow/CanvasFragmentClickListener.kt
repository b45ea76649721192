/*
 * Turns clicks on the canvas screen into canvas edits, toolbar switches, navigation and view-model
 * requests, using one listener class whose integer classId picks the action. Every branch reaches
 * the fragment's binding.canvas or viewModel through with(fragment), so the binding and view model
 * must be usable when a click arrives. The finish, publish and save actions read the canvas
 * preview and draft at click time. The two reorder actions copy the canvas children into a list
 * and then swap the selected sticker with one other sticker.
 */
package io.jalroren.flows.canvasFlow

import android.view.View
import androidx.core.view.children
import io.jalroren.JalrorenActivity
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.showComingSoonTooltip
import io.jalroren.customViews.canvas.views.CanvasView
import io.jalroren.customViews.canvas.views.PreviousViewZComparator
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasBottomToolbars
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasTopToolbars

/**
 * classId is fixed at construction and chooses the branch in onClick. Any value outside 0 to 19
 * falls to the save branch.
 */
class CanvasFragmentClickListener(
    private val fragment: CanvasFragment,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(it: View): Unit = with(fragment) {
        when (classId) {
            0 -> {
                // Finishing is skipped on an empty canvas. Otherwise the toolbars switch first,
                // then finishEditing runs, and the draft is cached only after editing has ended.
                if (!binding.canvas.isCanvasEmpty()) with(fragment) {
                    setupTopToolbar(
                        CanvasTopToolbars.FinishedCanvasToolbar,
                        CanvasFragmentDoneClickListenerAction(fragment)
                    )
                    setupBottomToolbar(CanvasBottomToolbars.InactiveCanvasBottomToolbar)
                    binding.canvas.finishEditing()
                    viewModel.cacheDraft(binding.canvas.getCanvasDraft())
                }
            }

            1 -> {
                it.showComingSoonTooltip(TooltipGravity.Top)
                    .connectToLifecycle(fragment.viewLifecycleOwner)
            }

            2 -> {
                fragment.viewModel.onPublishOutfitClicked(
                    binding.canvas.getCanvasPreview(fragment.viewModel.isCurrentOutfitRemix()),
                    binding.canvas.getCanvasDraft()
                )
            }

            3 -> {
                fragment.setupTopToolbar(
                    CanvasTopToolbars.MoreMenuToolbar,
                    null
                )
            }

            4 -> {
                val canvas = binding.canvas
                // Copies the children into a list before swapPosition can run. No children give an
                // empty list, one child gives a single-element list, and more give an ArrayList in
                // child order, so children [background, A, B] become a three-element list.
                val staticsIterator = canvas.children.iterator()
                val list = if (staticsIterator.hasNext()) {
                    var element = staticsIterator.next()
                    if (staticsIterator.hasNext()) {
                        val destination = ArrayList<View>()
                        while (true) {
                            destination.add(element)
                            if (!staticsIterator.hasNext()) break
                            element = staticsIterator.next()
                        }
                        destination
                    } else {
                        listOf(element)
                    }
                } else {
                    emptyList<View>()
                }
                // Only a BaseStickerView with editing enabled counts as selected, and the first
                // one in child order is used. If there is none, the click does nothing.
                val toString = list.find { it is BaseStickerView && it.isEditingEnabled }
                if (toString != null) {
                    toString as BaseStickerView
                    // getNext receives the selected sticker and only the sticker children, so with
                    // [background, A, B] and A selected it gets A and [A, B]. A null result leaves
                    // the order unchanged.
                    val next = CanvasView.getNext(toString, list.filterIsInstance<BaseStickerView>())
                    if (next != null) {
                        canvas.swapPosition(next, toString)
                    }
                    // The sticker frame is refreshed even when no swap happened.
                    canvas.updateStickerFrame(toString)
                }
            }

            5 -> {
                binding.canvas.deleteSelectedSticker()
            }

            6 -> {
                val canvas = binding.canvas
                // Takes the same snapshot of children as the other reorder branch.
                val staticsIterator = canvas.children.iterator()
                val list = if (staticsIterator.hasNext()) {
                    var element = staticsIterator.next()
                    if (staticsIterator.hasNext()) {
                        val destination = ArrayList<View>()
                        while (true) {
                            destination.add(element)
                            if (!staticsIterator.hasNext()) break
                            element = staticsIterator.next()
                        }
                        destination
                    } else {
                        listOf(element)
                    }
                } else {
                    emptyList<View>()
                }
                val toString = list.find { it is BaseStickerView && it.isEditingEnabled }
                if (toString != null) {
                    toString as BaseStickerView
                    // Closest sticker below the selected one in the sorted order
                    val next = list.sortedWith(PreviousViewZComparator()).findLast {
                        it is BaseStickerView && it.zPosition < toString.zPosition
                    }
                    if (next != null) {
                        canvas.swapPosition(next as BaseStickerView, toString)
                    }
                    canvas.updateStickerFrame(toString)
                }
            }

            7 -> {
                binding.canvas.flipSelectedSticker()
            }

            8 -> {
                binding.canvas.duplicateSelectedSticker()
            }

            9 -> {
                fragment.setupTopToolbar(
                    CanvasTopToolbars.RegularToolbar,
                    null
                )
            }

            10 -> {
                fragment.viewModel.onBackgroundClicked()
            }

            11 -> {
                // Download is requested only when the canvas is not empty.
                if (!binding.canvas.isCanvasEmpty()) {
                    fragment.viewModel.onDownloadClicked()
                }
            }

            12 -> {
                fragment.viewModel.onFabClicked()
            }

            13 -> {
                fragment.viewModel.onAddTextClicked()
            }

            14 -> {
                // Goes back through the fragment's own router.
                fragment.router.moveBack()
            }

            // Goes back through the hosting activity's router. The cast throws if the fragment is
            // not attached to a JalrorenActivity.
            15 -> {
                (fragment.activity as JalrorenActivity).router.moveBack()
            }

            16 -> {
                fragment.viewModel.cropRequest(binding.canvas.getInitCropDataFromSelectedSticker())
            }

            17 -> {
                fragment.viewModel.onResizeClicked()
            }

            18 -> {
                // If a removed-background variant exists, the swap happens on the canvas: the
                // slider group is hidden when swapBackground returns true and shown otherwise. If
                // there is no variant, the selected item's id goes to the view model's premium
                // removal.
                if (binding.canvas.isSelectedImageHasRemovedBgVariant()) {
                    binding.imageSelectedCanvasBottomToolbar.removeBgSliderGroup.visibility = (
                            if (binding.canvas.swapBackground()) View.GONE else View.VISIBLE
                            )
                } else {
                    fragment.viewModel.onRemoveBgPremiumClicked(binding.canvas.getSelectedItemId())
                }
            }

            19 -> {
                // Text editing starts only when the selected sticker yields text box data. A null
                // result does nothing.
                binding.canvas.getTextBoxDataFromSelectedSticker()?.let {
                    fragment.viewModel.onTextEditClicked(it)
                }
            }

            else -> {
                // Saving passes the application context along with the preview and draft.
                fragment.viewModel.onSaveOutfitClicked(
                    binding.canvas.getCanvasPreview(fragment.viewModel.isCurrentOutfitRemix()),
                    binding.canvas.getCanvasDraft(),
                    requireContext().applicationContext
                )
            }
        }
    }
}
