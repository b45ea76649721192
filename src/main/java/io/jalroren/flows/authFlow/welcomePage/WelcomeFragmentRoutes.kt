/*
 * Route values that WelcomeViewModel posts once through its rout stream.
 */
package io.jalroren.flows.authFlow.welcomePage

/** Where the welcome page leads: signing in, or the first sign-up screen. */
enum class WelcomeFragmentRoutes {
    SignIn,
    SignUp
}
