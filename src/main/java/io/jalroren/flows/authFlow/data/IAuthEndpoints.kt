/*
 * Auth REST calls for password sign-in, Google sign-in, registration and password reset, built by
 * AuthApiProvider from the injected Retrofit. Each path starts with a slash, so Retrofit resolves
 * it from the host root and drops any path in the base URL, unlike the relative collection
 * endpoints.
 */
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
    suspend fun auth(@Body body: AuthCreds): Response<APIToken>

    /**
     * Exchanges a Google token for the same APIToken type that the password login returns.
     */
    @POST("/api/accounts/auth/google/")
    suspend fun authByGoogle(@Body body: GoogleAuthToken): Response<APIToken>

    @POST("/api/accounts/register/")
    suspend fun register(@Body body: RegisterCreds): Response<APIToken>

    @POST("/api/accounts/password/reset/")
    suspend fun resetPassword(@Body body: ResetPasswordData): Response<ResetPasswordResult>

}
