/*
 * Builds a read-write property delegate from initialiseValue, which maps the owning object to a
 * value.
 */
package io.jalroren.base.utils

import kotlin.properties.ReadWriteProperty

@Suppress("UNCHECKED_CAST")
fun <R, T> lazyVar(initialiseValue: (R) -> T): ReadWriteProperty<R, T> =
    `LazyVarKt$lazyVar$1`(initialiseValue) as ReadWriteProperty<R, T>
