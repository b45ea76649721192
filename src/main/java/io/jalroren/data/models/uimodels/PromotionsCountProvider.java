package io.jalroren.data.models.uimodels;

import kotlin.coroutines.Continuation;

/**
 * The count arrives through the Continuation typed to Integer.
 */
public interface PromotionsCountProvider {
    Object getPromotionCount(String userId, Continuation<? super Integer> continuation);

    public final class DefaultImpls {
    }
}
