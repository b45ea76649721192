/*
 * Function reference naming the fragment's onSuggestSearchResultClicked. Its invoke skips that
 * method and passes the clicked result's word straight to the view model's
 * insertSearchResultRequest.
 */
package io.jalroren.flows.publishOutfitFolow

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Handler for suggest search result click event.
 */
internal class SuggestSearchResultClickHandler(receiver: Any) :
    FunctionReferenceImpl(
        1, receiver,
        PublishOutfitFragment::class.java, "onSuggestSearchResultClicked",
        "onSuggestSearchResultClicked(Lio/jalroren/flows/itemSelectionFlow/suggestedSearch/data/models/ui/UiSearchResult;)V",
        0
    ), Function1<Any?, Any?> {
    /**
     * Both casts throw ClassCastException when the receiver is not a PublishOutfitFragment or the
     * argument is not a UiSearchResult. On success it returns Unit.
     */
    override fun invoke(result: Any?): Any? {
        (receiver as PublishOutfitFragment).viewModel.insertSearchResultRequest((result as UiSearchResult).word)
        return Unit
    }
}
