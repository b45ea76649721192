/*
 * Declares an empty singleton object that has no state or members.
 */
package io.jalroren

object JalrorenBillingCompanion
