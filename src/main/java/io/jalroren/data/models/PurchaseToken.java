/*
 * Wraps one non-null token string as an immutable value whose equality, hash code and text form
 * depend on that string alone.
 */
package io.jalroren.data.models;


import kotlin.jvm.internal.Intrinsics;

public final class PurchaseToken {
    @Override
    public final String toString() {
        // For a token of abc this yields PurchaseToken(token=abc).
        return new StringBuilder("PurchaseToken(token=").append(token).append(')').toString();
    }

    public PurchaseToken(String token) {
        // Rejects null before assignment, so equals and hashCode never meet a null field.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseToken)) {
            return false;
        }
        PurchaseToken purchaseToken = (PurchaseToken) obj;
        if (!Intrinsics.areEqual(this.token, purchaseToken.token)) {
            return false;
        }
        return true;
    }

    private final String token;

}
