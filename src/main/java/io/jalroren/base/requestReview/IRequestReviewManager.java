package io.jalroren.base.requestReview;

/**
 * No members. DefaultImpls is empty.
 */
public interface IRequestReviewManager {

    final class DefaultImpls {
    }
}
