/*
 * Immutable request body carrying one product id, which Gson writes under the JSON key "product";
 * equality and hashing depend only on that id.
 */
package io.jalroren.flows.addToCollectionFollow.data.models;

import com.google.gson.annotations.SerializedName;

public final class ProductIdData {
    @SerializedName("product")
    final private int productId;

    public ProductIdData(final int productId) {
        this.productId = productId;
    }

    @Override
    final public String toString() {
        return "ProductIdData(productId=" + this.productId + ')';
    }

    @Override
    final public int hashCode() {
        // Returning the id as the hash keeps hashCode consistent with equals, which compares
        // nothing else.
        return this.productId;
    }

    @Override
    final public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductIdData)) return false;

        final ProductIdData data = (ProductIdData) o;

        return productId == data.productId;
    }
}
