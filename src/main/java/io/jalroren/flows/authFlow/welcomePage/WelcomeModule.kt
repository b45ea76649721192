/*
 * Lets the welcome page's scope inject the given Bundle as it is.
 */
package io.jalroren.flows.authFlow.welcomePage

import android.os.Bundle
import toothpick.config.Module

/** The welcome page's scope: its start arguments. */
class WelcomeModule(arguments: Bundle) : Module() {
    init {
        bind(Bundle::class.java).toInstance(arguments)
    }
}
