/*
 * Declares a Retrofit call that POSTs a RefreshData body to the refresh-token path, expecting an
 * APIToken back.
 */
package io.jalroren.data;

import io.jalroren.flows.authFlow.data.models.APIToken;
import io.jalroren.flows.authFlow.data.models.RefreshData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRefreshTokenEndpoint {

    @POST("/api/accounts/auth/refresh_token/")
    public Call<APIToken> refreshToken(@Body RefreshData refreshData);


}
