package io.jalroren.base.utils

/**
 * Like the stdlib `run`, but the block may suspend: calls [block] with this value as its receiver
 * and returns its result.
 */
suspend fun <T, R> T.runSuspend(block: suspend T.() -> R): R = block()
