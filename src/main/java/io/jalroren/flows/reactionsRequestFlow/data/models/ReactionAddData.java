/*
 * Immutable payload holding one reaction id, which Gson writes under the JSON key "reaction";
 * equality and hashing use only that id, so two instances with the same id compare equal.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models;

import com.google.gson.annotations.SerializedName;

public final class ReactionAddData {

    @SerializedName("reaction")
    private final int reactionId;

    public ReactionAddData(int reactionId) {
        this.reactionId = reactionId;
    }

    public String toString() {
        return "ReactionAddData(reactionId=" + this.reactionId + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.reactionId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or non-ReactionAddData argument fails the instanceof test and yields false.
        return (other instanceof ReactionAddData) && this.reactionId == ((ReactionAddData) other).reactionId;
    }
}
