/*
 * Contract for loading one page of suggested search results, called in Kotlin's suspend style with
 * a Continuation that receives a UiItemPage.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data;

import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget;

import kotlin.coroutines.Continuation;

public interface ISuggestSearchRepo {
    Object getSuggestSearchResults(String query, SearchTarget searchTarget, String tag, Continuation<? super UiItemPage> continuation);
}
