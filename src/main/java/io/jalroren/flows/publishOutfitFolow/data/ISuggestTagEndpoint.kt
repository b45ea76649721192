/*
 * Declares two Retrofit calls for outfit hashtag suggestions; both take the phrase type as a path
 * segment and parse the reply as SearchResultsPage.
 */
package io.jalroren.flows.publishOutfitFolow.data;

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.SearchResultsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both calls hit the same path; only the presence of the q query parameter differs.
 */
public interface ISuggestTagEndpoint {
    /**
     * The path is absolute from the host root; passing a null q to suggestSearchAll drops the
     * parameter and yields this same request.
     */
    @GET("/api/site_content/search/outfit-hashtag/{phrase_type}/")
    suspend fun getTrendingSuggestResults(@Path("phrase_type") phraseType: String): Response<SearchResultsPage>

    /**
     * Adds the user's text as q to the trending request above.
     */
    @GET("/api/site_content/search/outfit-hashtag/{phrase_type}/")
    suspend fun suggestSearchAll(@Path("phrase_type") phraseType: String, @Query("q") query: String?): Response<SearchResultsPage>
}
