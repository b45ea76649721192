/*
 * A function reference bound to a DiscoverV2BaseFragment, typed as a one-argument function with
 * the JVM signature of onSuggestSearchResultClicked. invoke does not call that method. It passes
 * the result's word straight to the view model's insertSearchResultRequest and returns Unit.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiscoverV2BaseFragmentSuggestSearchResultClickHandler1(boundReceiver: Any?) :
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
        // receiver is the boundReceiver given to the constructor. Anything other than a
        // DiscoverV2BaseFragment throws ClassCastException here.
        val fragment = receiver as DiscoverV2BaseFragment<*,*>
        (fragment.viewModel as DiscoverV2BaseViewModel<*>).insertSearchResultRequest(r.word)
        return Unit
    }
}
