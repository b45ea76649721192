/*
 * Enumerates four crop choices, each with an icon and a description resource id, two premium flags
 * and two minimum numbers. It implements UiRecyclerItem so the values can be listed and diffed in
 * a recycler adapter.
 */
package io.jalroren.flows.canvasFlow.cropOptionsPage.data;

import io.jalroren.R;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public enum CropOption implements UiRecyclerItem {
    CropRect(R.drawable.ic_crop_rect, R.string.crop_option_rect_description, false, false, 1, 1),
    RemoveBg(R.drawable.ic_crop_remove_bg, R.string.crop_option_remove_bg_description, true, false, 1, 1),
    CropPolygon(R.drawable.ic_crop_polygon, R.string.crop_option_polygon_description, false, false, 1, 1),
    /**
     * CropFigure is the only entry with both premium flags true and with minimums above 1 (26 and
     * 8); RemoveBg is premium but has checkPremiumLater false.
     */
    CropFigure(R.drawable.ic_crop_figure, R.string.crop_option_figure_description, true, true, 26, 8);

    private final boolean checkPremiumLater;
    private final int description;
    private final int icon;
    private final boolean isImplemented;
    private final boolean isPremium;
    private final int minSdk;
    private final int minVer;

    CropOption(int icon, int description, boolean isPremium, boolean checkPremiumLater, int minSdk, int minVer) {
        this.icon = icon;
        this.description = description;
        this.isPremium = isPremium;
        this.checkPremiumLater = checkPremiumLater;
        // Not a constructor parameter: isImplemented is true for every entry.
        this.isImplemented = true;
        this.minSdk = minSdk;
        this.minVer = minVer;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getDescription() {
        return this.description;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final boolean getCheckPremiumLater() {
        return this.checkPremiumLater;
    }

    public final boolean isImplemented() {
        return this.isImplemented;
    }

    public final int getMinSdk() {
        return this.minSdk;
    }

    public final int getMinVer() {
        return this.minVer;
    }

    @Override // io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
    public Long getUiRecyclerItemId() {
        return null;
    }

    @Override // io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
    public boolean isItemTheSame(UiRecyclerItem newItem) {
        // Any two CropOption values count as the same item, e.g. CropRect against RemoveBg gives
        // true; isContentTheSame then tells them apart.
        return newItem instanceof CropOption;
    }

    @Override // io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
    public boolean isContentTheSame(UiRecyclerItem newItem) {
        // Null-safe equality. For enum constants this is identity, so CropRect against CropFigure
        // gives false and the row is treated as changed.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override // io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
    public Object getChangePayload(UiRecyclerItem newItem) {
        return UiRecyclerItem.DefaultImpls.getChangePayload(this, newItem);
    }
}
