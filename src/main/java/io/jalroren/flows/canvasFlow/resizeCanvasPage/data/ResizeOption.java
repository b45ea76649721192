/*
 * Lists the canvas size presets offered for resizing and lets them be shown as recycler items.
 * Each preset pairs a width:height ratio with an icon, a title resource and a description
 * resource. Presets are matched by their raw width and height. Content equality is identity, since
 * each enum constant is a single instance.
 */
package io.jalroren.flows.canvasFlow.resizeCanvasPage.data;

import io.jalroren.R;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum ResizeOption implements UiRecyclerItem {
 /**
  * MaxScreen holds 0 by 0 instead of a ratio, and these zeros are what keep it distinct from every
  * other preset in isItemTheSame.
  */
 MaxScreen(0, 0, 2131231154, R.string.resize_canvas_default, R.string.resize_canvas_default_description),
 InstagramPost(1, 1, 2131231155, R.string.resize_canvas_instagram, R.string.resize_canvas_instagram_description),
 AppFeed(9, 10, 2131231154, R.string.resize_canvas_app_feed, R.string.resize_canvas_app_feed_description),
 InstagramStory(9, 16, 2131231155, R.string.resize_canvas_instagram_story,
         R.string.resize_canvas_instagram_story_description),
 PinterestPin(10, 15, 2131231156, R.string.resize_canvas_pinterest_pin,
         R.string.resize_canvas_pinterest_pin_description),
 WebFeed(21, 25, 2131231154, R.string.resize_canvas_web_feed, R.string.resize_canvas_web_feed_description),
 // Произвольные пропорции задаются пользователем, поэтому размеры -1
 CustomRatio(-1, -1, 2131231153, R.string.resize_canvas_custom_ratio,
         R.string.resize_canvas_custom_ratio_description);

    /**
     * Read-only list of all constants in declaration order, built once from values() when the enum
     * is loaded.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int width;
    private final int height;
    private final int icon;
    private final int text;
    private final int description;
    
    ResizeOption(int width, int height, int icon, int text, int description) {
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.text = text;
        this.description = description;
    }
    
    @Override
    public final boolean isContentTheSame(UiRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Enum constants are single instances, so this is true only when newItem is this very
        // constant.
        return Intrinsics.areEqual(newItem, this);
    }
    
    @Override
    public final Object getChangePayload(UiRecyclerItem item) {
        return UiRecyclerItem.DefaultImpls.getChangePayload(this, item);
    }
    
    public final int getDescription() {
        return description;
    }
    
    public final int getHeight() {
        return height;
    }
    
    public final int getIcon() {
        return icon;
    }
    
    public final int getText() {
        return text;
    }
    
    @Override
    public final Long getUiRecyclerItemId() {
        // No numeric id is given for any preset.
        return null;
    }
    
    public final int getWidth() {
        return width;
    }
    
    // Элементы совпадают, если совпадают их пропорции
    @Override
    public final boolean isItemTheSame(UiRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Width and height are compared as stored, not reduced, so PinterestPin at 10:15 would not
        // match an option declared as 2:3. Any item that is not a ResizeOption returns false.
        if (newItem instanceof ResizeOption) {
            ResizeOption option = (ResizeOption) newItem;
            if (option.height == height && option.width == width) {
                return true;
            }
        }
        return false;
    }
}
