/*
 * Lets one Observer class serve several SubscribeFragment LiveData streams: classId chooses both
 * the handler and the cast applied to the untyped value.
 */
package io.jalroren.flows.subscribeFlow

import androidx.lifecycle.Observer

import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.utils.Event

class SubscribeFragmentObserver(
    val fragment: SubscribeFragment,
    val classId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any classId outside 0 to 4 falls into the else branch, so its value is cast to Event.
        when (classId) {
            0 -> _handleEvent0(fragment, value as Event<*>?)
            1 -> _handleValue1(fragment, value as IJalroRenBilling.JalrorenSubscriptions?)
            2 -> _handleList2(fragment, value as List<*>?)
            3 -> _handleList3(fragment, value as List<*>?)
            4 -> _handleEvent4(fragment, value as Event<*>?)
            else -> _handleEvent5(fragment, value as Event<*>?)
        }
    }
}
private fun _handleValue1(fragment: SubscribeFragment, value: IJalroRenBilling.JalrorenSubscriptions?) {
    value?.let(fragment::select)
}
private fun _handleEvent4(fragment: SubscribeFragment, event: Event<*>?) {
    // Dismisses only when contentIfNotHandled yields a non-null value; both flags passed are
    // false.
    event?.contentIfNotHandled?.let { fragment.dismissInternal(false, false) }
}
