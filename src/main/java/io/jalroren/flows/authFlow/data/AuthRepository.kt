/*
 * Turns four auth endpoint calls (password reset, sign-in, sign-up, Google sign-in) into result
 * models. Every method takes the same path: a gateway status yields a model flagged noServer;
 * otherwise the success body is returned, then the error body parsed by Gson into the same model,
 * and if both are null a Throwable is thrown with the HTTP reason phrase or, when that is empty, a
 * message resolved from the status code through the injected Context.
 */
package io.jalroren.flows.authFlow.data

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson

import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.flows.authFlow.data.models.APIToken
import io.jalroren.flows.authFlow.data.models.AuthCreds
import io.jalroren.flows.authFlow.data.models.GoogleAuthToken
import io.jalroren.flows.authFlow.data.models.RegisterCreds
import io.jalroren.flows.authFlow.data.models.ResetPasswordData
import io.jalroren.flows.authFlow.data.models.ResetPasswordResult

import toothpick.InjectConstructor

/**
 * Suppresses the lint warning about keeping a Context in a field; the Context is only used to
 * resolve error messages from status codes.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class AuthRepository(
    private val authEndpoints: IAuthEndpoints, private val context: Context,
) {
    /**
     * Example: a 404 whose body is null and whose error body is empty makes Gson return null, so a
     * Throwable is thrown with the reason phrase such as "Not Found", or with
     * resolveErrorByCode(404) if the phrase is empty. Reading the error body with string()
     * consumes it.
     */
    suspend fun resetPassword(email: String): ResetPasswordResult {
        val response = authEndpoints.resetPassword(ResetPasswordData(email))

        //check is proxy gateway server
        return when (response.raw().code) {
            // Gateway 502/504 here means the server did not answer (noServer).
            BAD_GATEWAY, GATEWAY_TIME_OUT -> {
                ResetPasswordResult(noServer = true)
            }
            else -> {
                //check error message by default or our proxy server
                response.body() ?: Gson().fromJson(
                    response.errorBody()?.string(), ResetPasswordResult::class.java
                ) ?: throw Throwable(
                    response.raw().message.takeIf { it.isNotEmpty() }
                        ?: context.resolveErrorByCode(response.raw().code)
                )
            }
        }
    }

    suspend fun signIn(login: String, password: String): APIToken {
        val response = authEndpoints.auth(AuthCreds(login, password))

        //check is proxy gateway server
        return when (response.raw().code) {
            // Only sign-in also maps 500 to noServer; in the other three methods a 500 goes on to
            // body and error-body parsing, so a server error there may surface as a thrown
            // Throwable.
            INTERNAL_ERROR, BAD_GATEWAY, GATEWAY_TIME_OUT -> {
                APIToken(noServer = true)
            }
            else -> {
                //check error message by default or our proxy server
                response.body() ?: Gson().fromJson(
                    response.errorBody()?.string(), APIToken::class.java
                ) ?: throw Throwable(
                    response.raw().message.takeIf { it.isNotEmpty() }
                        ?: context.resolveErrorByCode(response.raw().code)
                )
            }
        }
    }

    /**
     * The six arguments are passed to RegisterCreds positionally, in this order.
     */
    suspend fun signUp(
        username: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String
    ): APIToken {
        val response = authEndpoints.register(
            RegisterCreds(
                username, email, password, firstName, lastName, phone
            )
        )

        //check is proxy gateway server
        return when (response.raw().code) {
            BAD_GATEWAY, GATEWAY_TIME_OUT -> {
                APIToken(noServer = true)
            }
            else -> {
                //check error message by default or our proxy server
                response.body() ?: Gson().fromJson(
                    response.errorBody()?.string(), APIToken::class.java
                ) ?: throw Throwable(
                    response.raw().message.takeIf { it.isNotEmpty() }
                        ?: context.resolveErrorByCode(response.raw().code)
                )
            }
        }
    }

    suspend fun authByGoogle(googleToken: String): APIToken {
        val response = authEndpoints.authByGoogle(GoogleAuthToken(googleToken))

        //check is proxy gateway server
        return when (response.raw().code) {
            BAD_GATEWAY, GATEWAY_TIME_OUT -> {
                APIToken(noServer = true)
            }
            else -> {
                //check error message by default or our proxy server
                response.body() ?: Gson().fromJson(
                    response.errorBody()?.string(), APIToken::class.java
                ) ?: throw Throwable(
                    response.raw().message.takeIf { it.isNotEmpty() }
                        ?: context.resolveErrorByCode(response.raw().code)
                )
            }
        }
    }

    /**
     * HTTP status codes matched against response.raw().code by the methods above.
     */
    companion object {
        const val BAD_GATEWAY = 502
        const val GATEWAY_TIME_OUT = 504
        const val INTERNAL_ERROR = 500
    }
}
