/*
 * Wraps a single private token string that defaults to empty.
 */
package io.jalroren.flows.authFlow.data.models

data class GoogleAuthToken(
    private val token: String = ""
)
