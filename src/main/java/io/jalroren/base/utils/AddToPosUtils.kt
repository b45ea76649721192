package io.jalroren.base.utils

/**
 * Returns a new list with [item] inserted at [position] of [list]; a position past the end appends
 * it. The given list is left unchanged.
 */
fun <T> addToPosAndReturnNewInstance(position: Int, item: T, list: List<T>): List<T> =
    list.toMutableList().apply { add(position.coerceIn(0, size), item) }

/**
 * Returns a new list with [item] inserted at [position] of this list.
 */
fun <T> List<T>.addToPosAndReturnNewInstance(position: Int, item: T): List<T> =
    addToPosAndReturnNewInstance(position, item, this)
