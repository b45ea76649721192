/*
 * Describes one crop shape as read from saved outfit JSON via Gson; every property is nullable
 * with a null default, so a key the JSON lacks simply stays null.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

import com.google.gson.annotations.SerializedName

/**
 * Only the public properties (bounds, scales, type, cropShape and points) can be read from
 * outside; the private ones are still filled by Gson and count in equals, hashCode, copy and
 * toString.
 */
data class CropData(
    @SerializedName("angle") private val angle: Int? = null,
    @SerializedName("backgroundColor") private val backgroundColor: String? = null,
    @SerializedName("clipTo") private val clipTo: Any? = null,
    @SerializedName("fill") private val fill: String? = null,
    @SerializedName("fillRule") private val fillRule: String? = null,
    @SerializedName("flipX") private val flipX: Boolean? = null,
    @SerializedName("flipY") private val flipY: Boolean? = null,
    @SerializedName("globalCompositeOperation") private val globalCompositeOperation: String? = null,
    @SerializedName("height") val height: Double? = null,
    @SerializedName("left") val left: Double? = null,
    @SerializedName("opacity") private val opacity: Int? = null,
    @SerializedName("originX") private val originX: String? = null,
    @SerializedName("originY") private val originY: String? = null,
    @SerializedName("paintFirst") private val paintFirst: String? = null,
    @SerializedName("rx") private val rx: Int? = null,
    @SerializedName("ry") private val ry: Int? = null,
    @SerializedName("scaleX") val scaleX: Double? = null,
    @SerializedName("scaleY") val scaleY: Double? = null,
    @SerializedName("shadow") private val shadow: Any? = null,
    @SerializedName("skewX") private val skewX: Int? = null,
    @SerializedName("skewY") private val skewY: Int? = null,
    @SerializedName("stroke") private val stroke: Any? = null,
    @SerializedName("strokeDashArray") private val strokeDashArray: Any? = null,
    @SerializedName("strokeDashOffset") private val strokeDashOffset: Int? = null,
    @SerializedName("strokeLineCap") private val strokeLineCap: String? = null,
    @SerializedName("strokeLineJoin") private val strokeLineJoin: String? = null,
    @SerializedName("strokeMiterLimit") private val strokeMiterLimit: Int? = null,
    @SerializedName("strokeWidth") private val strokeWidth: Int? = null,
    @SerializedName("top") val top: Double? = null,
    @SerializedName("transformMatrix") private val transformMatrix: Any? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("cropShape") val cropShape: String? = null,
    @SerializedName("version") private val version: String? = null,
    @SerializedName("visible") private val visible: Boolean? = null,
    @SerializedName("width") val width: Double? = null,

    @SerializedName("points") val points: List<Point>? = null,

    @SerializedName("startAngle") private val startAngle: Int? = null,
    @SerializedName("endAngle") private val endAngle: Double? = null,
    @SerializedName("radius") private val radius: Double? = null
)
