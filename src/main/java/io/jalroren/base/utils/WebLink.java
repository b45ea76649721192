/*
 * Holds a link's display text and its target URL as a pair of non-null values, with value-based
 * equality, hashing and a readable toString.
 */
package io.jalroren.base.utils;


import kotlin.jvm.internal.Intrinsics;

public final class WebLink {
    private final String text;
    private final String url;

    public WebLink(String str, String str2) {
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.text = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WebLink) && Intrinsics.areEqual(this.text, ((WebLink) obj).text) && Intrinsics.areEqual(this.url, ((WebLink) obj).url);
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int hashCode() {
        // For example, text "a" and url "b" give 97 × 31 + 98 = 3105, and equal links always get
        // the same hash.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        // Produces, for example, WebLink(text=a, url=b).
        StringBuilder sb = new StringBuilder("WebLink(text=");
        sb.append(this.text);
        sb.append(", url=");
        return sb.append(this.url).append(')').toString();
    }
}
