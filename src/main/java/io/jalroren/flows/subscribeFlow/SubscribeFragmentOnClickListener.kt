/*
 * Routes clicks from SubscribeFragment's views by classId: closing, choosing a plan, opening the
 * privacy and terms pages, and requesting a subscription.
 */
package io.jalroren.flows.subscribeFlow

import android.view.View

import io.jalroren.JalrorenActivity
import io.jalroren.base.utils.openWebLink

class SubscribeFragmentOnClickListener(
    val fragment: SubscribeFragment,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(classId) {
            // Id 0 and every unknown id end in the same onSubscribeRequest call with the hosting
            // activity.
            0 -> _handleClick0(fragment)
            1 -> fragment.dismissInternal(false, false)
            // The plan key comes from the clicked view's tag; a null tag turns into the string
            // "null".
            2 -> fragment.viewModel.setPlanByTag(v.tag.toString())
            3 -> openWebLink(fragment.requireContext(), "https://app.example/privacy")
            4 -> openWebLink(fragment.requireContext(), "https://app.example/terms")
            else ->{
                // requireActivity throws if the fragment is detached, and the cast fails unless
                // the host is JalrorenActivity.
                fragment.viewModel.onSubscribeRequest(fragment.requireActivity() as JalrorenActivity)
            }
        }
    }
}
private fun _handleClick0(fragment: SubscribeFragment) {
    fragment.viewModel.onSubscribeRequest(fragment.requireActivity() as JalrorenActivity)
}
