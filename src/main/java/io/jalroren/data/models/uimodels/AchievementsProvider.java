package io.jalroren.data.models.uimodels;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * Coroutine-style contract where each method takes the caller's Continuation as its last argument.
 */
public interface AchievementsProvider {
    /**
     * Earned achievements are looked up for a given user, while unearned ones take no user.
     */
    Serializable getEarnedAchievements(String userId, Continuation continuation);

    Object getUnEarnedAchievements(Continuation continuation);

    public final class DefaultImpls {
    }

}
