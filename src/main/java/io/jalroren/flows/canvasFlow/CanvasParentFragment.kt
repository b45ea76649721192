/*
 * Hosts the canvas flow and shows its home screen in child fragments through a lazily built
 * router, passing on this fragment's arguments.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import io.jalroren.R
import io.jalroren.base.routers.IRouter

class CanvasParentFragment : Fragment(R.layout.fragment_canvas_parent) {

    val router: IRouter by lazy { CanvasRouter(childFragmentManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation, because restored child fragments would otherwise be duplicated.
        if (savedInstanceState == null) {
            router.moveTo(CanvasRouter.CanvasRout.Home(arguments))
        }
    }

}
