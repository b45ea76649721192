/*
 * Passes the fragment's arguments bundle, which may be null, to opnArg.
 */
package io.jalroren.flows.canvasFlow

internal class OpenArgumentsAction(private val fragment: CanvasFragment): Function0<Unit> {
    override fun invoke() {
        fragment.opnArg(fragment.arguments)
    }
}
