/*
 * Path builders that replace the path's contents with short open strokes marking the bounds of a
 * shape placed at startPoint with the given width and height. They draw corner marks, marks
 * centered on the top and bottom edges, or marks centered on the left and right edges. Each stroke
 * begins with moveTo, so the strokes stay separate. The result is open lines, which show only with
 * a stroke paint; a fill paint draws nothing.
 */
package io.jalroren.flows.canvasFlow.utils

import android.graphics.Path
import android.graphics.PointF

/**
 * Рисует метки обрезки в виде уголков в четырёх углах фигуры.
 *
 * @param [width] ширина рисуемой фигуры
 * @param [height] высота рисуемой фигуры
 * @param [markSize] размер метки
 * @param [startPoint] начальная точка фигуры
 */
fun Path.drawCutMark(width: Float, height: Float, markSize: Float, startPoint: PointF) {
    // Clears any earlier contents, so the path holds only these marks after the call.
    reset()
    // Top left: one stroke right and one down, each markSize long. Example: start (10, 10), size
    // 100 by 50 and mark 8 give lines to (18, 10) and (10, 18).
    moveTo(startPoint.x, startPoint.y)
    rLineTo(markSize, 0.0f)
    moveTo(startPoint.x, startPoint.y)
    rLineTo(0.0f, markSize)
    // Top right, at (110, 10) in that example: a line down to (110, 18), then one left to (102,
    // 10).
    moveTo(startPoint.x + width, startPoint.y)
    rLineTo(0.0f, markSize)
    moveTo(startPoint.x + width, startPoint.y)
    // Negative offsets point the right and bottom strokes back into the shape.
    val negativeMark = -markSize
    rLineTo(negativeMark, 0.0f)
    // Bottom right, at (110, 60): a line up to (110, 52) and one left to (102, 60).
    moveTo(startPoint.x + width, startPoint.y + height)
    rLineTo(0.0f, negativeMark)
    moveTo(startPoint.x + width, startPoint.y + height)
    rLineTo(negativeMark, 0.0f)
    // Bottom left, at (10, 60): a line up to (10, 52) and one right to (18, 60).
    moveTo(startPoint.x, startPoint.y + height)
    rLineTo(0.0f, negativeMark)
    moveTo(startPoint.x, startPoint.y + height)
    rLineTo(markSize, 0.0f)
}

/**
 * Рисует горизонтальные метки по центру верхнего и нижнего краёв фигуры.
 *
 * @param [width] ширина рисуемой фигуры
 * @param [height] высота рисуемой фигуры
 * @param [markSize] размер метки
 * @param [startPoint] начальная точка фигуры
 */
fun Path.drawHorizontalMark(width: Float, height: Float, markSize: Float, startPoint: PointF) {
    // Each mark reaches half a mark to either side of the edge's center. Example: start (0, 0),
    // width 100 and mark 10 give a top stroke from x 45 to 55.
    val halfMark = markSize / 2.0f
    // Clears earlier contents so that repeated calls do not accumulate marks.
    reset()
    val x = startPoint.x
    val halfWidth = width / 2.0f
    moveTo(x + halfWidth, startPoint.y)
    rLineTo(halfMark, 0.0f)
    moveTo(startPoint.x + halfWidth, startPoint.y)
    val negativeHalfMark = -halfMark
    rLineTo(negativeHalfMark, 0.0f)
    // The bottom mark uses the same x span at y plus height.
    moveTo(startPoint.x + halfWidth, startPoint.y + height)
    rLineTo(halfMark, 0.0f)
    moveTo(startPoint.x + halfWidth, startPoint.y + height)
    rLineTo(negativeHalfMark, 0.0f)
}

/**
 * Рисует вертикальные метки по центру левого и правого краёв фигуры.
 *
 * @param [width] ширина рисуемой фигуры
 * @param [height] высота рисуемой фигуры
 * @param [markSize] размер метки
 * @param [startPoint] начальная точка фигуры
 */
fun Path.drawVerticalMark(width: Float, height: Float, markSize: Float, startPoint: PointF) {
    // The same idea turned vertical: for start (0, 0), height 60 and mark 10, each side stroke
    // spans y 25 to 35.
    val halfMark = markSize / 2.0f
    reset()
    val x = startPoint.x
    val y = startPoint.y
    val halfHeight = height / 2.0f
    moveTo(x, y + halfHeight)
    val negativeHalfMark = -halfMark
    rLineTo(0.0f, negativeHalfMark)
    moveTo(startPoint.x, startPoint.y + halfHeight)
    rLineTo(0.0f, halfMark)
    // The right side mark sits at x plus width.
    moveTo(startPoint.x + width, startPoint.y + halfHeight)
    rLineTo(0.0f, negativeHalfMark)
    moveTo(startPoint.x + width, startPoint.y + halfHeight)
    rLineTo(0.0f, halfMark)
}
