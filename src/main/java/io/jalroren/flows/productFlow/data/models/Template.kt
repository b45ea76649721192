/*
 * Lists the fixed layouts for generated outfit ideas; each constant gives its id, its auto outfit
 * kind and its slots in layer order.
 */
package io.jalroren.flows.productFlow.data.models

import io.jalroren.customViews.canvas.views.stickers.StickerPlace

/**
 * Layout template for a generated outfit idea: [wearable] is the auto outfit kind it serves, and
 * each [Slot] places one product on the idea canvas, lower layers picking their products first.
 * Category groups are the catalogue's main category ids: tops 1-3, bottoms 4-6, dresses 7,
 * shoes 10-12; auto outfits of kind 1 are a top, a bottom and shoes, of kind 2 a dress and shoes.
 */
enum class Template(val id: Int, val wearable: Int, val slots: List<Slot>) {
    /**
     * In both templates, the shoes slot is the only one given true as its fourth argument.
     */
    TOP_BOTTOM_SHOES(
        1, 1, listOf(
            Slot(0, 1, listOf(1, 2, 3), false, StickerPlace(0.25, 0.02, 0.5, 0.42)),
            Slot(1, 2, listOf(4, 5, 6), false, StickerPlace(0.3, 0.38, 0.4, 0.46)),
            Slot(2, 3, listOf(10, 11, 12), true, StickerPlace(0.35, 0.82, 0.3, 0.16))
        )
    ),
    /**
     * Its dress slot accepts only category 7.
     */
    DRESS_SHOES(
        2, 2, listOf(
            Slot(0, 1, listOf(7), false, StickerPlace(0.25, 0.02, 0.5, 0.78)),
            Slot(1, 2, listOf(10, 11, 12), true, StickerPlace(0.35, 0.82, 0.3, 0.16))
        )
    );
}
