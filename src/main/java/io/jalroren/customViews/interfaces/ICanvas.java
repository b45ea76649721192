package io.jalroren.customViews.interfaces;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;

import kotlin.Pair;

import okio._Util;

public interface ICanvas extends StickerFrameOwner, IStickerReadyListener {
    public static final Companion Companion = ICanvas.Companion.$$INSTANCE;

    CanvasBack getBackView();

    BaseStickerView getSelectedSticker();

    BaseStickerView getStickerByTag(String str);

    void onStickerStateChangedInternal(BaseStickerView baseStickerView);

    public static final class DefaultImpls {
    }

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        /**
         * (0, 0) is the sentinel for "no aspect"; normaliseAsAspect returns it for any
         * non-positive side.
         */
        private static final Pair<Integer, Integer> DEFAULT_CANVAS_ASPECT = new Pair<>(0, 0);
        /**
         * (-1, -1) is a separate sentinel for a custom resize request. Normalising it yields the
         * default aspect.
         */
        private static final Pair<Integer, Integer> CUSTOM_RESIZE_REQUEST_CANVAS_ASPECT = new Pair<>(-1, -1);

        private Companion() {
        }

        public static Pair<Integer, Integer> getDEFAULT_CANVAS_ASPECT() {
            return DEFAULT_CANVAS_ASPECT;
        }

        public static Pair<Integer, Integer> getCUSTOM_RESIZE_REQUEST_CANVAS_ASPECT() {
            return CUSTOM_RESIZE_REQUEST_CANVAS_ASPECT;
        }

        /**
         * Reduces an aspect to lowest terms, e.g. (1920, 1080) with gcd 120 gives (16, 9).
         */
        public static Pair<Integer, Integer> normaliseAsAspect(Pair<Integer, Integer> pair) {
            int first = pair.getFirst().intValue();
            if (first <= 0 || pair.getSecond().intValue() <= 0) {
                return DEFAULT_CANVAS_ASPECT;
            }
            int mcd = gcd(pair.getFirst().intValue(), pair.getSecond().intValue());
            // gcd of two positive ints is never 0 here; the check only guards the division.
            return mcd == 0 ? DEFAULT_CANVAS_ASPECT : new Pair<>(Integer.valueOf(pair.getFirst().intValue() / mcd), Integer.valueOf(pair.getSecond().intValue() / mcd));
        }

        /**
         * Euclid's algorithm; starting from the larger value only saves one iteration.
         */
        private static int gcd(int a, int b) {
            int num = Math.max(a, b);
            int den = Math.min(a, b);
            while (den != 0) {
                int r = num % den;
                num = den;
                den = r;
            }
            return num;
        }

        /**
         * Width over height as float, e.g. (16, 9) gives about 1.777. Any non-positive side gives
         * 0, so the sentinels both map to 0.
         */
        public static float extractRatio(Pair<Integer, Integer> pair) {
            _Util.checkNotNullParameter(pair, "<this>");
            int first = pair.getFirst().intValue();
            if (first > 0 && pair.getSecond().intValue() > 0) {
                Number number = (Number) pair.getFirst();
                return (float) number.intValue() / ((Number) pair.getSecond()).intValue();
            }
            return 0.0f;
        }
    }
}
