/*
 * Immutable list item for a featured category, holding an id, display name and image URL, with
 * value equality over all three fields. Construction rejects a null name or URL, so equals and
 * hashCode can use them without null checks.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class UIFeaturedCategory extends UICategory {
    private final int id;

    private final String imgUrl;

    private final String name;

    public final int getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getName() {
        return this.name;
    }

    public UIFeaturedCategory(int id, String name, String imgUrl) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "UIFeaturedCategory(id=" + this.id + ", name=" + this.name + ", imgUrl=" + this.imgUrl + ')';
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in the order equals compares them; for id 7 the hash
        // is (7 * 31 + name hash) * 31 + URL hash, with int overflow wrapping silently.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.imgUrl.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two items are equal only if both are UIFeaturedCategory with the same id, name and URL;
        // a UIRegularCategory with the same id never matches.
        if (this == other) {
            return true;
        } else if (!(other instanceof UIFeaturedCategory)) {
            return false;
        } else {
            UIFeaturedCategory otherCategory = (UIFeaturedCategory) other;
            if (this.id != otherCategory.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherCategory.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imgUrl, otherCategory.imgUrl);
            }
        }
    }
}
