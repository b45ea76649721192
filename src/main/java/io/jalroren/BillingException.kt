/*
 * Exception carrying an optional message, empty when none is given.
 */
package io.jalroren

class BillingException(message: String = "") : Exception(message)
