/*
 * Immutable request body carrying one outfit id, which Gson writes under the JSON key "outfit";
 * equality and hashing depend only on that id.
 */
package io.jalroren.flows.addToCollectionFollow.data.models;

import com.google.gson.annotations.SerializedName;

public final class OutfitIdData {
    @SerializedName("outfit")
    final private int outfitId;

    public OutfitIdData(final int outfitId) {
        this.outfitId = outfitId;
    }

    @Override
    final public String toString() {
        return "OutfitIdData(outfitId=" + this.outfitId + ')';
    }

    @Override
    final public int hashCode() {
        // The id itself serves as the hash, so equal objects always hash alike; for example,
        // outfit 42 hashes to 42.
        return this.outfitId;
    }

    @Override
    final public boolean equals(final Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof OutfitIdData)) return false;

        final OutfitIdData data = (OutfitIdData) o;

        return outfitId == data.outfitId;
    }
}
