/*
 * Routes one Slider's value changes to canvas or crop-polygon state, with classId choosing the
 * branch. Only user-driven changes act, so values set from code trigger no update.
 */
package io.jalroren.flows.canvasFlow

import androidx.fragment.app.Fragment

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider

import io.jalroren.customViews.canvas.views.stickers.StickerImageView
import io.jalroren.customViews.canvas.views.stickers.StickerTextView
import io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonFragment

// classId 0: image sticker background, 1: text sticker background, other: crop polygon corner radius
internal class CanvasFragmentSliderListener(
    val classId: Int,
    private val fragment: Fragment //any of page that have slider with logic in lambda
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (classId) {
            0 -> {
                // The cast assumes ids 0 and 1 are used only with a CanvasFragment; any other
                // fragment throws ClassCastException.
                val canvasFragment = fragment as CanvasFragment
                // toInt truncates the value, so 37.8 becomes 37. The update is skipped unless the
                // selected sticker has the matching type.
                if (fromUser && canvasFragment.binding.canvas.getSelectedSticker() is StickerImageView)
                    canvasFragment.binding.canvas.setBackgroundCoefficientToSelectedSticker(value.toInt())
            }
            1 -> {
                val canvasFragment = fragment as CanvasFragment
                if (fromUser && canvasFragment.binding.canvas.getSelectedSticker() is StickerTextView)
                    canvasFragment.binding.canvas.setBackgroundCoefficientToSelectedSticker(value.toInt())
            }
            else -> {
                val cropPolygonFragment = fragment as CropPolygonFragment
                if (fromUser)
                    cropPolygonFragment.viewModel.setCornerRadius(value)
            }
        }
    }
}
