/*
 * Data class holding four strings, compared and copied by value, each with a default.
 */
package io.jalroren.base.utils

data class EmailsField(val choicerMessage: String = "",
                       val theme: String = "",
                       val bodyTemplate: String = "",
                       val reserveLink: String = "")
