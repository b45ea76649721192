/*
 * A function reference bound to a DiscoverV2BaseFragment, with the same name and signature as
 * ClickHandler1. Invoking it casts the argument to UiSearchResult and sends its word to the view
 * model's insertSearchResultRequest.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiscoverV2BaseFragmentSuggestSearchResultClickHandler2(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        DiscoverV2BaseFragment::class.java,
        "onSuggestSearchResultClicked",
        "onSuggestSearchResultClicked(Lio/jalroren/flows/itemSelectionFlow/suggestedSearch/data/models/ui/UiSearchResult;)V",
        0
    ), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val r = p1 as UiSearchResult
        // receiver is the constructor's boundReceiver. A null or foreign receiver fails this cast.
        val fragment = receiver as DiscoverV2BaseFragment<*,*>
        (fragment.viewModel as DiscoverV2BaseViewModel<*>).insertSearchResultRequest(r.word)
        return Unit
    }
}
