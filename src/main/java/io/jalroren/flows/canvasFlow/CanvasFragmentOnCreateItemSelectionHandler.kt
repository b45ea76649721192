/*
 * Applies the item-selection flow's result to the canvas. It records the last open selection page
 * and sets the add button's icon to match. It then applies one pick: a product becomes an image
 * sticker with the image toolbars, a background replaces the canvas background, or text-box data
 * becomes a text sticker. After a product or text pick, the view model decides from the sticker
 * count whether a save tooltip and a remove-background tooltip appear.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import android.view.ContextThemeWrapper

import androidx.core.view.isVisible

import io.jalroren.R
import io.jalroren.base.utils.TooltipConfig
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.connectLifecycleOwner
import io.jalroren.base.utils.createTooltip
import io.jalroren.base.utils.dismissAfter
import io.jalroren.base.utils.dismissByAnyTouch
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.showTooltip
import io.jalroren.customViews.canvas.views.stickers.StickerImageView
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasBottomToolbars
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasTopToolbars
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel.SelectedPage
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.Companion.getTextBoxData

internal class CanvasFragmentOnCreateItemSelectionHandler(
    private val canvasFragment: CanvasFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, result: Bundle) {
        // The binding is fetched before the key is checked, so when it is unavailable every result
        // is dropped.
        val binding = getSafeOrNull(CanvasFragmentOnCreate2Binding(canvasFragment)) ?: return
        with(canvasFragment) {
            // The page name is turned back into the enum with valueOf; an absent key falls back to
            // Category, while an unknown name makes valueOf throw.
            if (requestKey == "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest") {
                //save last selected page
                lastOpenedSelectionPage = SelectedPage.valueOf(
                    result.getString(
                        "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.LastSelectedPageKey",
                        SelectedPage.Category.toString()
                    )
                )
                // Only Category, Wardrobe and Likes change the icon; any other page keeps the
                // current image.
                when (lastOpenedSelectionPage) {
                    SelectedPage.Category -> binding.addItemFab.setImageResource(R.drawable.ic_category_page_big)
                    SelectedPage.Wardrobe -> binding.addItemFab.setImageResource(R.drawable.ic_hanger_category_page_big)
                    SelectedPage.Likes -> binding.addItemFab.setImageResource(2131231084)
                    else -> {}
                }

                // A product takes priority; background and text are looked for only when no
                // product is present.
                val selectedProduct = result.getParcelable<ProductsFragment.Companion.SelectedProduct>(
                    "io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.SelectedProductsKey"
                )
                if (selectedProduct != null) {
                    setupTopToolbar(CanvasTopToolbars.RegularToolbar, null)
                    setupBottomToolbar(CanvasBottomToolbars.ImageSelectedCanvasBottomToolbar)

                    binding.emptyCanvasImg.isVisible = false

                    // The premium button shows only for products with an id, and the
                    // remove-background tooltip below requires it to be visible.
                    binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.isVisible =
                        selectedProduct.id != null
                    binding.imageSelectedCanvasBottomToolbar.removeBgSliderGroup.isVisible = true

                    binding.moreMenuCanvasToolbar.cropBtn.isVisible = true
                    canvasFragment.binding.moreMenuCanvasToolbar.flipBtn.isVisible = true

                    binding.imageSelectedCanvasBottomToolbar.removeBgFreeSlider.value =
                        if (selectedProduct.isBackgroundPreRemoved)
                            0f else 20f

                    // The sticker view is built under a ContextThemeWrapper so it takes the style
                    // that the theme's stickerViewStyle attribute resolves to.
                    val sticker = StickerImageView(
                        ContextThemeWrapper(
                            requireContext(),
                            requireContext().resolveOrThrow(R.attr.stickerViewStyle)
                        )
                    )
                    sticker.setSelectedProduct(selectedProduct, null)
                    // The sticker is added before the tooltip checks, so the sticker counts they
                    // read include it.
                    binding.canvas.addSticker(sticker)
                } else {
                    // The background id is read with getInt, which yields 0 when its key is
                    // missing.
                    val selectedBackground = result.getString(
                        "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.selectedBackgroundKey"
                    )
                    if (selectedBackground != null) {
                        binding.canvas.setCanvasBackground(
                            result.getInt("io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.selectedBackgroundIdKey"),
                            selectedBackground
                        )
                        // Returning here skips both tooltips, so a background change never shows
                        // them.
                        return
                    }
                    // With no text-box data, nothing was picked and the handler ends without
                    // tooltips.
                    val textBoxData = result.getTextBoxData() ?: return
                    binding.addTextSticker(textBoxData)
                }

                //show save tooltip
                val saveTooltipBinding = getSafeOrNull { canvasFragment.binding }
                if (saveTooltipBinding != null && viewModel.isSaveTooltipNeed(saveTooltipBinding.canvas.getStickersCount())) {
                    // The tooltip is anchored to whichever done button is visible, checking the
                    // regular toolbar first. If neither toolbar shows, there is no anchor and no
                    // tooltip.
                    val targetView = when {
                        saveTooltipBinding.regularCanvasToolbar.root.isVisible -> saveTooltipBinding.regularCanvasToolbar.doneBtn
                        saveTooltipBinding.moreMenuCanvasToolbar.root.isVisible -> saveTooltipBinding.moreMenuCanvasToolbar.moreMenuDoneBtn
                        else -> null
                    }
                    if (targetView != null) {
                        val tooltip = targetView.createTooltip(
                            getString(R.string.save_options_tooltip),
                            TooltipConfig(
                                width = R.dimen.dp_170,
                                cornerRadiusDp = R.dimen.dp_78,
                                balloonBgRes = R.drawable.gradient_background_30dp_corners
                            )
                        )
                        // The tooltip closes on any touch or after 3000 ms. It is tied to the view
                        // lifecycle owner, or to null when none is available.
                        tooltip.dismissByAnyTouch()
                        tooltip.dismissAfter(3000L)
                        tooltip.connectLifecycleOwner(getSafeOrNull { canvasFragment.viewLifecycleOwner })
                        tooltip.showTooltip(TooltipGravity.Bottom)
                    }
                }

                //show remove bg tooltip
                val removeBgBinding = getSafeOrNull { canvasFragment.binding }
                // All four conditions must hold, so text picks and products without an id never
                // get this tooltip.
                if (removeBgBinding != null &&
                    viewModel.isRemoveBgTooltipNeed(removeBgBinding.canvas.getStickersCount()) &&
                    removeBgBinding.canvas.getSelectedSticker() is StickerImageView &&
                    removeBgBinding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.isVisible
                ) {
                    // It is shown above the premium button, with the same dismissal and lifecycle
                    // handling as the save tooltip.
                    val tooltip = removeBgBinding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn
                        .createTooltip(
                            getString(R.string.remove_background_tooltip),
                            TooltipConfig(
                                width = R.dimen.dp_210,
                                cornerRadiusDp = R.dimen.dp_78,
                                balloonBgRes = R.drawable.gradient_background_30dp_corners
                            )
                        )
                    tooltip.dismissByAnyTouch()
                    tooltip.dismissAfter(3000L)
                    tooltip.connectLifecycleOwner(getSafeOrNull { canvasFragment.viewLifecycleOwner })
                    tooltip.showTooltip(TooltipGravity.Top)
                }
            }
        }
    }

}
