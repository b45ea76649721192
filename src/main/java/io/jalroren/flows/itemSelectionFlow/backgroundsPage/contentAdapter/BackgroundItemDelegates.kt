/*
 * Builds the RecyclerView adapter delegates for the backgrounds page, one per kind of cell, each
 * pairing a UI model class with a view binding. The adapter picks a delegate for each item by its
 * class. For no-background and upload items it also checks the item's BackgroundType, so one
 * UiNoBackground model can land in either the color or the image layout. Each bind sends clicks on
 * the root to onItemClicked with the bound item, then sets which child views show and the root
 * stroke width for that kind of cell.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.contentAdapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemBackgroundColorBinding
import io.jalroren.databinding.ItemBackgroundImageBinding
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundColor
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground

/**
 * With no on predicate, any UiBackgroundColor item takes this delegate, whatever its other fields
 * hold.
 */
fun backgroundColorDelegate(onItemClicked: (UiRecyclerItem) -> Unit): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<UiBackgroundColor, UiRecyclerItem, ItemBackgroundColorBinding>(ItemBackgroundColorBinding::inflate) {
        bind {
            // The lambda reads item when the click happens, so it reports the model bound to this
            // holder at that moment.
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }

            binding.run {
                // ItemBackgroundColorBinding is also inflated by noBackgroundColorDelegate, which
                // shows the opposite views. Here the swatch shows, the placeholder hides and the
                // stroke is zero.
                background.isVisible = true
                background.setBackgroundColor(item.intColor)
                // The check mark follows isSelected on every bind, so a changed selection shows
                // once the item is bound again.
                checkMark.isVisible = item.isSelected

                noBackground.isVisible = false
                root.strokeWidth = 0
            }
        }
    }

fun backgroundImageDelegate(onItemClicked: (UiRecyclerItem) -> Unit): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<UiBackgroundImage, UiRecyclerItem, ItemBackgroundImageBinding>(ItemBackgroundImageBinding::inflate) {
        bind {
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }

            binding.run {
                backgroundImage.isVisible = true
                // The URL comes from the model on each bind.
                backgroundImage.loadImageAndSet(item.imageUrl)
                imageCheckMark.isVisible = item.isSelected

                noBackgroundImage.isVisible = false
                root.strokeWidth = 0
            }
        }
    }

/**
 * Both tests must pass: a UiNoBackground with type Image fails here and matches
 * noBackgroundImageDelegate instead.
 */
fun noBackgroundColorDelegate(onItemClicked: (UiRecyclerItem) -> Unit): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<UiNoBackground, UiRecyclerItem, ItemBackgroundColorBinding>(
        ItemBackgroundColorBinding::inflate,
        on = { item, _, _ ->
            item is UiNoBackground && item.type == BackgroundsFragment.BackgroundType.Color
        }
    ) {
        bind {
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }


            binding.run {
                background.isVisible = false
                checkMark.isVisible = false
                noBackground.isVisible = true
                // getDimension gives the dp_1 dimension in pixels as a float, and toInt drops the
                // fraction, so this cell gets a visible outline.
                root.strokeWidth = root.resources.getDimension(R.dimen.dp_1).toInt()
            }
        }
    }

fun noBackgroundImageDelegate(onItemClicked: (UiRecyclerItem) -> Unit): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<UiNoBackground, UiRecyclerItem, ItemBackgroundImageBinding>(
        ItemBackgroundImageBinding::inflate,
        on = { item, _, _ ->
            item is UiNoBackground && item.type == BackgroundsFragment.BackgroundType.Image
        }
    ) {
        bind {
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }


            binding.run {
                backgroundImage.isVisible = false
                imageCheckMark.isVisible = false
                noBackgroundImage.isVisible = true
                // The upload indicator lives in the same image layout, so the no-background cell
                // hides it.
                loadBackgroundImage.isVisible = false
                root.strokeWidth = root.resources.getDimension(R.dimen.dp_1).toInt()
            }
        }
    }

/**
 * Only Image-type upload items match, so no delegate here matches a UiUploadBackground of type
 * Color.
 */
fun uploadBgDelegate(onItemClicked: (UiRecyclerItem) -> Unit): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<UiUploadBackground, UiRecyclerItem, ItemBackgroundImageBinding>(
        ItemBackgroundImageBinding::inflate,
        on = { item, _, _ ->
            item is UiUploadBackground && item.type == BackgroundsFragment.BackgroundType.Image
        }
    ) {
        bind {
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }


            binding.run {
                backgroundImage.isVisible = false
                imageCheckMark.isVisible = false
                noBackgroundImage.isVisible = false
                // The upload cell shows only loadBackgroundImage, with the same outline as the
                // no-background cells.
                loadBackgroundImage.isVisible = true
                root.strokeWidth = root.resources.getDimension(R.dimen.dp_1).toInt()
            }
        }
    }
