/*
 * Computes a point list's bounding box and uses it as the source rect of a Matrix that maps all
 * the points onto a target Rect.
 */
package io.jalroren.base.utils

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

/**
 * Smallest rectangle that holds every point; an empty list gives an empty RectF.
 */
fun List<PointF>.getOutRectF(): RectF {
    if (isEmpty()) return RectF()
    return RectF(
        minOf { it.x },
        minOf { it.y },
        maxOf { it.x },
        maxOf { it.y }
    )
}

/**
 * Maps the points so that their bounding box lands on rect the way scaleToFit says (FILL
 * stretches it over the whole rect, CENTER keeps the aspect ratio and centres it).
 */
fun fitIntoRect(points: List<PointF>, rect: Rect, scaleToFit: Matrix.ScaleToFit): List<PointF> {
    // An empty list comes back as the same instance; otherwise a new list of new points is
    // returned.
    if (points.isEmpty()) return points
    val matrix = Matrix().apply {
        setRectToRect(points.getOutRectF(), RectF(rect), scaleToFit)
    }
    // mapPoints wants x,y pairs in one array: the point at index 2 sits at indices 4 and 5.
    val coordinates = FloatArray(points.size * 2)
    points.forEachIndexed { index, point ->
        coordinates[index * 2] = point.x
        coordinates[index * 2 + 1] = point.y
    }
    matrix.mapPoints(coordinates)
    return points.indices.map { PointF(coordinates[it * 2], coordinates[it * 2 + 1]) }
}
