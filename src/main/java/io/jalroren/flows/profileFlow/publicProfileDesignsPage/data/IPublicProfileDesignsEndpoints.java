/*
 * Declares the Retrofit GET call that fetches one page of a user's public designs, with the
 * username in the path and the page number and page size sent as query parameters.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data;

import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models.PublicProfileDesignsPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IPublicProfileDesignsEndpoints {

    @GET("/api/accounts/{username}/outfits/")
    Call<PublicProfileDesignsPage> getDesigns(
            @Path("username") String username,
            @Query("page") int pageNumber,
            @Query("page_size") int pageSize
    );
}
