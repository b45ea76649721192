package io.jalroren.flows.canvasFlow

// The value is ignored
internal class CanvasBooleanActionTwo(private val fragment: CanvasFragment) : Function1<Boolean, Unit> {
    /**
     * A no-op that keeps the fragment reference but never reads it.
     */
    override fun invoke(it: Boolean) = Unit
}
