/*
 * Immutable request body for posting a comment: Gson maps each field to the snake_case JSON key
 * named in its SerializedName, and the value methods below compare, hash and print all eight
 * fields.
 */
package io.jalroren.flows.commentOutfitFollow.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CommentData {
    @SerializedName("content_type")
    private final String contentType;

    @SerializedName("object_pk")
    private final String objectPk;

    @SerializedName("timestamp")
    private final String timestamp;

    @SerializedName("security_hash")
    private final String securityHash;

    @SerializedName("honeypot")
    private final String honeyPot;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("followup")
    private final boolean followUp;

    /**
     * Kept as a primitive int, so Gson always writes it rather than dropping it the way it drops a
     * null field by default.
     */
    @SerializedName("reply_to")
    private final int replyTo;

    public CommentData(String contentType, String objectPk, String timestamp, String securityHash,
                       String honeyPot, String comment, boolean followUp, int replyTo) {
        this.contentType = contentType;
        this.objectPk = objectPk;
        this.timestamp = timestamp;
        this.securityHash = securityHash;
        this.honeyPot = honeyPot;
        this.comment = comment;
        this.followUp = followUp;
        this.replyTo = replyTo;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order with the usual multiply-by-31 scheme; int
        // arithmetic wraps silently on overflow.
        int result = contentType.hashCode();
        result = result * 31 + objectPk.hashCode();
        result = result * 31 + timestamp.hashCode();
        result = result * 31 + securityHash.hashCode();
        result = result * 31 + honeyPot.hashCode();
        result = result * 31 + comment.hashCode();
        // The boolean adds 1 or 0; for example, a running value of 2 with followUp true and
        // replyTo 5 becomes (2*31+1)*31+5 = 1958 over the last two steps.
        result = result * 31 + (followUp ? 1 : 0);
        return result * 31 + replyTo;
    }

    @Override
    public final String toString() {
        return "CommentData(contentType=" + contentType
                + ", objectPk=" + objectPk
                + ", timestamp=" + timestamp
                + ", securityHash=" + securityHash
                + ", honeyPot=" + honeyPot
                + ", comment=" + comment
                + ", followUp=" + followUp
                + ", replyTo=" + replyTo + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final only another CommentData
        // gets past it, which keeps equals symmetric.
        if (!(o instanceof CommentData)) {
            return false;
        }
        CommentData data = (CommentData) o;
        // Strings go through Objects.equals so two null fields count as equal; the same eight
        // fields take part as in hashCode, keeping equal objects' hashes equal.
        return Objects.equals(contentType, data.contentType)
                && Objects.equals(objectPk, data.objectPk)
                && Objects.equals(timestamp, data.timestamp)
                && Objects.equals(securityHash, data.securityHash)
                && Objects.equals(honeyPot, data.honeyPot)
                && Objects.equals(comment, data.comment)
                && followUp == data.followUp
                && replyTo == data.replyTo;
    }
}
