/*
 * Stand-in for Play's ReviewManagerFactory (com.google.android.play:review): the in-app review
 * service lives in the Play Store, which cannot run here. It takes the place of the library class
 * and hands out the same package's own FakeReviewManager, whose review flow completes without
 * showing anything, as the library offers for tests.
 */
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
