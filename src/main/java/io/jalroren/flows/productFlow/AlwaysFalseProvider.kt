/*
 * Singleton function object whose every invocation returns false, usable wherever a Boolean
 * supplier is expected.
 */
package io.jalroren.flows.productFlow

internal object AlwaysFalseProvider : () -> Boolean {
    override fun invoke() = false
}
