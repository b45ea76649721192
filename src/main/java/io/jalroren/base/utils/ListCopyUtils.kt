package io.jalroren.base.utils

/**
 * Returns a new list with this item first, followed by the items of [list].
 */
fun <T> T.addToFront(list: List<T>): List<T> = listOf(this) + list

/**
 * Returns a new list without the first occurrence of [item].
 */
fun <T> List<T>.remove(item: T): List<T> = this - item

/**
 * Appends [item] to [list]: in place when the list is an ArrayList (the list the caller holds then
 * shows it too), else into a new list. Returns the list that holds the item.
 */
fun <T> add(item: T, list: List<T>): List<T> =
    if (list is ArrayList<T>) list.apply { add(item) } else list + item
