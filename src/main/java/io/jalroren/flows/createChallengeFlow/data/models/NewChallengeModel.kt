/*
 * Carries a new challenge's title and description, with id defaulting to 0 when none is given.
 */
package io.jalroren.flows.createChallengeFlow.data.models

data class NewChallengeModel (
    val title:String,
    val description:String,
    val id:Int=0
)
