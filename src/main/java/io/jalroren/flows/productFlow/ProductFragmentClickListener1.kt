/*
 * Maps the id given at construction to one action: 0 moves the fragment's router back, 1 opens the
 * bottom menu, 2 requests the next idea, and any other value requests the previous idea.
 */
package io.jalroren.flows.productFlow

import android.view.View

class ProductFragmentClickListener1 (private val fragment: ProductFragment, private val classId: Int) : View.OnClickListener {
	
	override fun onClick(v: View) {
		
		when (classId) {
			0 -> fragment.router.moveBack()
			1 -> fragment.viewModel.onBottomMenuRequest()
			2 -> fragment.viewModel.nextIdeaRequest()
			else -> fragment.viewModel.previousIdeaRequest()
		}
	}
}
