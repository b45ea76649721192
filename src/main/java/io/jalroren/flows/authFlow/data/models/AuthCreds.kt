/*
 * Holds a username and password pair; both are private, so other Kotlin code cannot read them.
 */
package io.jalroren.flows.authFlow.data.models

data class AuthCreds(
    private val username: String = "",
    private val password: String = ""
)
