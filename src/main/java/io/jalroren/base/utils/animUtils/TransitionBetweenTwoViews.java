/*
 * Builds an animation that starts the view at the source rectangle's position and size and ends it
 * at its own laid-out position at full size. The source is converted using destinationParent, and
 * the destination Pair must hold the view's Rect first and its clip Rect second. Size ratios of
 * source to destination set both the starting scale and the starting translation.
 */
package io.jalroren.base.utils.animUtils;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import io.jalroren.base.utils.RectUtilsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionBetweenTwoViews extends AnimationSet {

    public TransitionBetweenTwoViews(Rect source, Pair destination, Rect destinationParent) {
        super(false);

        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destinationParent, "destinationParent");

        Rect outerSource = RectUtilsKt.castToOuterCoordinates(source, destinationParent);
        Rect destinationView = (Rect) destination.getFirst();
        Rect clipRect = (Rect) destination.getSecond();

        PointF offset = new PointF(RectUtilsKt.getOffsetInOuter(destinationView, clipRect));

        float scaleXRatio = (float) source.width() / destinationView.width();
        float scaleYRatio = (float) source.height() / destinationView.height();

        // The start is divided by the ratio because the scale, pivoted at 0,0, also multiplies
        // this translation: ratio 0.5, left 40 and offset 10 give 100, which is drawn at 50
        // pixels.
        addAnimation(new TranslateAnimation(
                Animation.ABSOLUTE,
                (outerSource.left +offset.x)/scaleXRatio,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.ABSOLUTE,
                (outerSource.top + offset.y) / scaleYRatio,
                Animation.RELATIVE_TO_SELF,
                0f
        ));
        addAnimation(new ScaleAnimation(
                scaleXRatio,
                1f,
                scaleYRatio,
                1f,
                0.0f,
                0.0f));
    }
}
