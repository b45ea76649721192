/*
 * Pairs a ResultDescription with optional data, which defaults to null.
 */
package io.jalroren.base.utils

data class OperationResult<T>(val description: ResultDescription, val data: T? = null)
