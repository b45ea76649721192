package io.jalroren.flows.canvasFlow.utils;

import android.graphics.Path;
import android.graphics.PointF;

import okio._Util;

public final class DrawUtilsKt {
    
    /**
     * Рисует метки обрезки в виде уголков в четырёх углах фигуры.
     *
     * @param [width] ширина рисуемой фигуры
     * @param [height] высота рисуемой фигуры
     * @param [markSize] размер метки
     * @param [startPoint] начальная точка фигуры
     */
    public static final void drawCutMark(Path $this$drawCutMark, float width, float height, float markSize,
    PointF startPoint) {
        _Util.checkNotNullParameter($this$drawCutMark, "<this>");
        _Util.checkNotNullParameter(startPoint, "startPoint");
        // Clears any earlier contents, so the path holds only these marks after the call.
        $this$drawCutMark.reset();
        $this$drawCutMark.moveTo(startPoint.x, startPoint.y);
        $this$drawCutMark.rLineTo(markSize, 0.0F);
        $this$drawCutMark.moveTo(startPoint.x, startPoint.y);
        $this$drawCutMark.rLineTo(0.0F, markSize);
        $this$drawCutMark.moveTo(startPoint.x + width, startPoint.y);
        $this$drawCutMark.rLineTo(0.0F, markSize);
        $this$drawCutMark.moveTo(startPoint.x + width, startPoint.y);
        // Negative offsets point the right and bottom strokes back into the shape.
        float negativeMark = -markSize;
        $this$drawCutMark.rLineTo(negativeMark, 0.0F);
        $this$drawCutMark.moveTo(startPoint.x + width, startPoint.y + height);
        $this$drawCutMark.rLineTo(0.0F, negativeMark);
        $this$drawCutMark.moveTo(startPoint.x + width, startPoint.y + height);
        $this$drawCutMark.rLineTo(negativeMark, 0.0F);
        $this$drawCutMark.moveTo(startPoint.x, startPoint.y + height);
        $this$drawCutMark.rLineTo(0.0F, negativeMark);
        $this$drawCutMark.moveTo(startPoint.x, startPoint.y + height);
        $this$drawCutMark.rLineTo(markSize, 0.0F);
    }
    
    /**
     * Рисует горизонтальные метки по центру верхнего и нижнего краёв фигуры.
     *
     * @param [width] ширина рисуемой фигуры
     * @param [height] высота рисуемой фигуры
     * @param [markSize] размер метки
     * @param [startPoint] начальная точка фигуры
     */
    public static final void drawHorizontalMark(Path $this$drawHorizontalMark, float width, float height,
    float markSize, PointF startPoint) {
        _Util.checkNotNullParameter($this$drawHorizontalMark, "<this>");
        _Util.checkNotNullParameter(startPoint, "startPoint");
        float halfMark = markSize / 2.0F;
        // Clears earlier contents so that repeated calls do not accumulate marks.
        $this$drawHorizontalMark.reset();
        float x = startPoint.x;
        float halfWidth = width / 2.0F;
        $this$drawHorizontalMark.moveTo(x + halfWidth, startPoint.y);
        $this$drawHorizontalMark.rLineTo(halfMark, 0.0F);
        $this$drawHorizontalMark.moveTo(startPoint.x + halfWidth, startPoint.y);
        float negativeHalfMark = -halfMark;
        $this$drawHorizontalMark.rLineTo(negativeHalfMark, 0.0F);
        $this$drawHorizontalMark.moveTo(startPoint.x + halfWidth, startPoint.y + height);
        $this$drawHorizontalMark.rLineTo(halfMark, 0.0F);
        $this$drawHorizontalMark.moveTo(startPoint.x + halfWidth, startPoint.y + height);
        $this$drawHorizontalMark.rLineTo(negativeHalfMark, 0.0F);
    }
    
    /**
     * Рисует вертикальные метки по центру левого и правого краёв фигуры.
     *
     * @param [width] ширина рисуемой фигуры
     * @param [height] высота рисуемой фигуры
     * @param [markSize] размер метки
     * @param [startPoint] начальная точка фигуры
     */
    public static final void drawVerticalMark(Path $this$drawVerticalMark, float width, float height,
    float markSize, PointF startPoint) {
        _Util.checkNotNullParameter($this$drawVerticalMark, "<this>");
        _Util.checkNotNullParameter(startPoint, "startPoint");
        float halfMark = markSize / 2.0F;
        $this$drawVerticalMark.reset();
        float x = startPoint.x;
        float y = startPoint.y;
        float halfHeight = height / 2.0F;
        $this$drawVerticalMark.moveTo(x, y + halfHeight);
        float negativeHalfMark = -halfMark;
        $this$drawVerticalMark.rLineTo(0.0F, negativeHalfMark);
        $this$drawVerticalMark.moveTo(startPoint.x, startPoint.y + halfHeight);
        $this$drawVerticalMark.rLineTo(0.0F, halfMark);
        $this$drawVerticalMark.moveTo(startPoint.x + width, startPoint.y + halfHeight);
        $this$drawVerticalMark.rLineTo(0.0F, negativeHalfMark);
        $this$drawVerticalMark.moveTo(startPoint.x + width, startPoint.y + halfHeight);
        $this$drawVerticalMark.rLineTo(0.0F, halfMark);
    }
}
