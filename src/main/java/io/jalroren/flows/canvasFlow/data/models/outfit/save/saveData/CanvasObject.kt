/*
 * Holds the saved state of one object placed on a canvas: its position, size, transform, styling
 * and image source, plus nullable crop, text, font and paging settings that stay null unless set.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.Paging

/**
 * Every property has a default, so an instance can be built with no arguments and filled in by
 * name. Defaults are zero or empty except opacity 1 and visible true. Because it is a data class,
 * copy yields changed instances and equality compares every field.
 */
data class CanvasObject(
    val angle: Float = 0F,
    val backgroundColor: String = "",
    val clipTo: Any? = null,
    val cropX: Float = 0F,
    val cropY: Float = 0F,
    val crossOrigin: String = "",
    val fill: String = "",
    val fillRule: String = "",
    val filters: List<Filter> = emptyList(),
    val flipX: Boolean = false,
    val flipY: Boolean = false,
    val globalCompositeOperation: String = "",
    val height: Float = 0F,
    val itemId: Int? = null,
    val left: Double = 0.0,
    val opacity: Float = 1F,
    val originX: String = "",
    val originY: String = "",
    val paintFirst: String = "",
    val resizeFilter: ResizeFilter = ResizeFilter(),
    val scaleX: Float = 0F,
    val scaleY: Float = 0F,
    val shadow: Any? = null,
    val skewX: Int = 0,
    val skewY: Int = 0,
    val src: String = "",
    val stroke: String? = null,
    val strokeDashArray: Any? = null,
    val strokeDashOffset: Int = 0,
    val strokeLineCap: String = "",
    val strokeLineJoin: String = "",
    val strokeMiterLimit: Int = 0,
    val strokeWidth: Int = 0,
    val top: Double = 0.0,
    val transformMatrix: Any? = null,
    val type: String = "",
    val version: String = "",
    val visible: Boolean = true,
    val width: Float = 0F,
    val zIndex: Int = 0,
    val isPremBgRemoval: Boolean? = null,
    val crop: Crop? = null,
    val text : String? = null,
    val fontSize: Int? = null,
    val fontFamily: String? = null,
    val fontStyle: String? = null,
    val textAlign: String? = null,
    val bgCornerRadius: Int? = null,
    val textPaging: Paging? = null,
)
