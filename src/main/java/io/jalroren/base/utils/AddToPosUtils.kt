package io.jalroren.base.utils

/**
 * Returns a new list with [item] inserted at [position] of this list; a position past the end
 * appends it. This list is left unchanged.
 */
fun <T> List<T>.addToPosAndReturnNewInstance(position: Int, item: T): List<T> =
    toMutableList().apply { add(position.coerceIn(0, size), item) }
