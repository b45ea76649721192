/*
 * Retrofit calls for search suggestions: a fixed top list and text completions, both keyed by a
 * phrase type in the path and both returning a SearchResultsPage.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data;

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.SearchResultsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each call suspends on the continuation; the path segment selects the phrase type, so both
 * endpoints share one response model for either search target.
 */
public interface ISuggestSearchEndpoint {
    /**
     * The leading slash resolves from the host root; phraseType is URL-encoded as it is put into
     * the path.
     */
    @GET("/api/site_content/search/{phrase_type}/top100/")
    suspend fun getTrendingSuggestResults(@Path("phrase_type") phraseType: String): Response<SearchResultsPage>

    /**
     * Query q is sent as given; the endpoint returns completions for that text rather than the
     * fixed top list.
     */
    @GET("/api/site_content/search/{phrase_type}/autocomplete/")
    suspend fun suggestSearchAll(@Path("phrase_type") phraseType: String, @Query("q") query: String?): Response<SearchResultsPage>
}
