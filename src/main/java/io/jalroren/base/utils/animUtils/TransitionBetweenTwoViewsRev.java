/*
 * Builds the reverse of TransitionBetweenTwoViews: the view starts at its own position and full
 * size and ends translated and scaled to the source rectangle's place and size. The inputs are
 * read the same way, with only each animation's from and to values swapped.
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

public final class TransitionBetweenTwoViewsRev extends AnimationSet {

    public TransitionBetweenTwoViewsRev(Rect source, Pair destination, Rect destinationParent) {
        super(false);

        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destinationParent, "destinationParent");

        Rect outerSource = RectUtilsKt.castToOuterCoordinates(source, destinationParent);
        Rect destinationView = (Rect) destination.getFirst();
        Rect clipRect = (Rect) destination.getSecond();

         PointF offset = new PointF(RectUtilsKt.getOffsetInOuter(destinationView,clipRect));

        float scaleXRatio = (float) source.width() / destinationView.width();
        float scaleYRatio = (float) source.height() / destinationView.height();

        // The end offset is divided by the ratio because the final scale, pivoted at 0,0,
        // multiplies it too: a 100-wide source over a 200-wide destination gives ratio 0.5, so
        // left 40 plus offset 10 becomes 100, which is drawn at 50.
        addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.ABSOLUTE,
                (outerSource.left +offset.x)/scaleXRatio,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.ABSOLUTE,
                (outerSource.top + offset.y) / scaleYRatio
        ));
        addAnimation(new ScaleAnimation(
                1f,
                scaleXRatio,
                1f,
                scaleYRatio,
                0.0f,
                0.0f));
    }
}
