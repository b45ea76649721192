package io.jalroren.flows.authFlow.data;

import io.jalroren.flows.authFlow.data.models.APIToken;
import io.jalroren.flows.authFlow.data.models.AuthCreds;
import io.jalroren.flows.authFlow.data.models.GoogleAuthToken;
import io.jalroren.flows.authFlow.data.models.RegisterCreds;
import io.jalroren.flows.authFlow.data.models.ResetPasswordData;
import io.jalroren.flows.authFlow.data.models.ResetPasswordResult;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit suspend endpoints, seen from Java as methods taking a Continuation. They return the
 * whole Response, so callers must check HTTP status and a possibly null body.
 */
public interface IAuthEndpoints {
    /**
     * Paths keep the trailing slash; the server may treat the path without it as a different
     * route.
     */
    @POST("/api/accounts/auth/")
    Object auth(@Body AuthCreds body, final Continuation<? super Response<APIToken>> continuation);

    @POST("/api/accounts/auth/google/")
    Object authByGoogle(@Body GoogleAuthToken body, final Continuation<? super Response<APIToken>> continuation);

    @POST("/api/accounts/register/")
    Object register(@Body RegisterCreds body, final Continuation<? super Response<APIToken>> continuation);

    @POST("/api/accounts/password/reset/")
    Object resetPassword(@Body ResetPasswordData body, final Continuation<? super Response<ResetPasswordResult>> continuation);

}
