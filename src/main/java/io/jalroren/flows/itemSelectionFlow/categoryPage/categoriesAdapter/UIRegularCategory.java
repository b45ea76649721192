/*
 * Immutable list item for a regular category, pairing an id with a
 * CategoriesUseCase.RegularCategories value and giving value equality over both. A null category
 * is rejected at construction.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter;

import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UIRegularCategory extends UICategory {
    private final int id;

    private final CategoriesUseCase.RegularCategories category;

    public UIRegularCategory(int id, CategoriesUseCase.RegularCategories category) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.category = category;
    }

    public final CategoriesUseCase.RegularCategories getCategory() {
        return this.category;
    }

    @Override
    public String toString() {
        return "UIRegularCategory(id=" + this.id + ", category=" + this.category + ')';
    }

    @Override
    public int hashCode() {
        // For id 3 the hash is 3 * 31 plus the category's own hash.
        int result = Integer.hashCode(this.id);
        return result * 31 + this.category.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UIRegularCategory)) {
            return false;
        } else {
            UIRegularCategory otherCategory = (UIRegularCategory) other;
            if (this.id != otherCategory.id) {
                return false;
            } else {
                // The category is compared by reference, so two distinct instances count as
                // different even if their own equals would match.
                return this.category == otherCategory.category;
            }
        }
    }
}
