package io.jalroren.flows.productFlow

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout

// Makes the similar block as tall as the visible part of the scroll container
internal class SimilarBlockHeightAdjuster(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        val constraintBounds = Rect()
        // Only the on-screen part of the scroll container is measured, so the height follows what
        // is currently visible.
        binding.scrollContayner.getGlobalVisibleRect(constraintBounds)
        val param = binding.similarBlock.layoutParams
        (param as ConstraintLayout.LayoutParams).height = constraintBounds.height()
        // The params must be reassigned, not only mutated, so the view requests a new layout with
        // the updated height.
        binding.similarBlock.layoutParams = param
    }
}
