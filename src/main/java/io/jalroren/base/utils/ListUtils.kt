/*
 * The cast never checks mutability; a read-only list fails only inside removeAt.
 */
package io.jalroren.base.utils

/**
 * Removes and returns the last element of a list that is mutable underneath (ArrayList behind a
 * List type); throws NoSuchElementException when it is empty.
 */
fun <T> List<T>.removeLast(): T {
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return (this as MutableList<T>).removeAt(lastIndex)
}
