package io.jalroren.base.utils

/**
 * The element after [current], wrapping from the last element back to the first; an element not in
 * the array gives the first one.
 */
fun <T> Array<T>.getNext(current: T): T = this[(indexOf(current) + 1) % size]
