/*
 * Holds a user's subscription state as read from JSON: the premium, trial and cancel-at-period-end
 * flags, the due date kept as a raw string, the remove-bg credit count and subscribed_from. All
 * fields are nullable.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class SubscriptionStatus(
    @SerializedName("is_user_premium")       val isPremium: Boolean? = null,
    @SerializedName("cancel_at_period_end")  val cancelAtPeriodEnd: Boolean? = null,
    @SerializedName("due_date")              val dueDate: String? = null,
    @SerializedName("is_trial_active")       val isTrialActive: Boolean? = null,
    @SerializedName("remove_bg_credits")     val removeBgCredits: Int? = null,
    @SerializedName("subscribed_from")     val subscribedFrom: String? = null
)
