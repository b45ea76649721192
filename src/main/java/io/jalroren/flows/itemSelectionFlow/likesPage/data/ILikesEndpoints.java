package io.jalroren.flows.itemSelectionFlow.likesPage.data;

import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikesPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ILikesEndpoints {

    public final class DefaultImpls {
    }

    /**
     * Blocking Call rather than suspend, for use from the paging source. page and page_size are
     * sent as query parameters; search is sent as given.
     */
    @GET("accounts/{username}/products/liked/")
    public Call<LikesPage> getLikedProducts(@Path("username") String username, @Query("page") int page, @Query("page_size") int pageSize, @Query("search") String search);
}
